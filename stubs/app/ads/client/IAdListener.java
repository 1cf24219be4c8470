// Stand-in for a Mobile Ads SDK interface (the SDK is not served); AdListenerProxy is its proxy.
package app.ads.client;

import android.os.IInterface;

public interface IAdListener extends IInterface {
}
