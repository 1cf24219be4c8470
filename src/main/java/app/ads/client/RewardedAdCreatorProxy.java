/*
 * Binder proxy implementing RewardedAdCreatorRemote, with no methods beyond passing its
 * constructor arguments to V5.
 */
package app.ads.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.V5;

public final class RewardedAdCreatorProxy extends V5 implements RewardedAdCreatorRemote {
    public RewardedAdCreatorProxy(IBinder binder, String descriptor, int i) {
        super(binder, descriptor, i);
    }
}
