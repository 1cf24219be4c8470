// Stand-in for a Mobile Ads SDK interface (the SDK is not served); OfflineUtilsProxy implements it.
package app.ads.client;

import android.os.IInterface;

public interface OfflineUtils extends IInterface {
}
