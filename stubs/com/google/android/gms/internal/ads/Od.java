// Stand-in for a Mobile Ads SDK Binder proxy (the SDK is not served): a remote rewarded ad.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public final class Od extends V5 implements Qd {
    public Od(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAd", 0);
    }
}
