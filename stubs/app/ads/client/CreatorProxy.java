// Stand-in for a Mobile Ads SDK Binder proxy (the SDK is not served): asks a remote creator for ads.
package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.Db;
import com.google.android.gms.internal.ads.V5;
import com.google.android.gms.internal.ads.X5;

import wrapper.ObjectWrapper;

/** Codes 1 to 4 make ad managers (banner, interstitial, search, app open), 5 a rewarded ad and 6
 *  offline utils. Each call sends the wrapped context, then the ad size (codes 1 to 4), the ad unit
 *  (all but 6), the ad config (all but 3) and the version; the reply carries the made Binder. */
public final class CreatorProxy extends V5 {
    public CreatorProxy(IBinder binder, String descriptor, int i) {
        super(binder, descriptor, i);
    }

    public IBinder createBannerAdManager(ObjectWrapper context, AdSize adSize, String adUnitId, Db adConfig, int version) {
        return create(1, context, adSize, adUnitId, adConfig, version);
    }

    public IBinder createInterstitialAdManager(ObjectWrapper context, AdSize adSize, String adUnitId, Db adConfig, int version) {
        return create(2, context, adSize, adUnitId, adConfig, version);
    }

    public IBinder createSearchAdManager(ObjectWrapper context, AdSize adSize, String adUnitId, int version) {
        return create(3, context, adSize, adUnitId, null, version);
    }

    public IBinder createAppOpenAdManager(ObjectWrapper context, AdSize adSize, String adUnitId, Db adConfig, int version) {
        return create(4, context, adSize, adUnitId, adConfig, version);
    }

    public IBinder createRewardedAd(ObjectWrapper context, String adUnitId, Db adConfig, int version) {
        return create(5, context, null, adUnitId, adConfig, version);
    }

    public IBinder createOfflineUtils(ObjectWrapper context, Db adConfig, int version) {
        return create(6, context, null, null, adConfig, version);
    }

    private IBinder create(int code, ObjectWrapper context, AdSize adSize, String adUnitId, Db adConfig, int version) {
        Parcel data = W();
        data.writeStrongBinder(context);
        if (code <= 4) {
            X5.c(data, adSize);
        }
        if (code != 6) {
            data.writeString(adUnitId);
        }
        if (code != 3) {
            X5.e(data, adConfig);
        }
        data.writeInt(version);
        Parcel reply = i0(data, code);
        IBinder result = reply.readStrongBinder();
        reply.recycle();
        return result;
    }
}
