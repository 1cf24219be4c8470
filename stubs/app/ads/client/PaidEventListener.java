// Stand-in for a Mobile Ads SDK interface (the SDK is not served); PaidEventListenerProxy calls it.
package app.ads.client;

import android.os.IInterface;

public interface PaidEventListener extends IInterface {
    boolean isTest();

    void onPaidEvent(ParcelableRecord record);
}
