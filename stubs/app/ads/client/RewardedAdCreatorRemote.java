// Stand-in for a Mobile Ads SDK interface (the SDK is not served); RewardedAdCreatorProxy implements it.
package app.ads.client;

import android.os.IInterface;

public interface RewardedAdCreatorRemote extends IInterface {
}
