/*
 * Produces a rewarded-ad object in one of three ways: through a CreatorProxy, by loading a creator
 * class by name and wrapping the IBinder it returns, or as a RewardedAdPlaceholder after reporting
 * a "rewarded" fallback. It keeps no AdSize or AdManager, so the remote call takes only the
 * context, unit id and config.
 */
package app.ads.client;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.Bb;
import com.google.android.gms.internal.ads.Db;
import com.google.android.gms.internal.ads.Od;
import com.google.android.gms.internal.ads.Qd;
import com.google.android.gms.internal.ads.Ud;
import com.google.android.gms.internal.ads.q7;

import ads.AdManager;
import remote.RemoteCreatorLoader;
import logging.AdLogger;
import util.RemoteCreatorException;
import wrapper.ObjectWrapper;

public final class RewardedAdCreator extends AdCreator {
    public final Context context;
    public final String adUnitId;
    public final Db adConfig;

    public RewardedAdCreator(Context context, String adUnitId, Bb adConfig) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.adConfig = adConfig;
    }

    @Override
    public final Object createNullResult() {
        AdManager.reportFallback(this.context, "rewarded");
        return new RewardedAdPlaceholder();
    }

    @Override
    public final Object createRemote(CreatorProxy creatorProxy) {
        return creatorProxy.createRewardedAd(new ObjectWrapper(this.context), this.adUnitId, this.adConfig, 242402000);
    }

    @Override
    public final Object createLocal() {
        String adUnitId = this.adUnitId;
        Db adConfig = this.adConfig;
        Context context = this.context;
        ObjectWrapper wrappedContext = new ObjectWrapper(context);
        Qd rewardedAd = null;
        try {
            Ud creator = (Ud) RemoteCreatorLoader.loadCreator(context, "com.google.android.gms.ads.rewarded.ChimeraRewardedAdCreatorImpl", new q7(22));
            // A null binder means nothing was created, and the method then returns null without
            // throwing.
            IBinder binder = creator.v2(wrappedContext, adUnitId, adConfig);
            if (binder != null) {
                String descriptor = "com.google.android.gms.ads.internal.rewarded.client.IRewardedAd";
                // If the binder has a local implementation for this descriptor and it is a Qd,
                // that object is used directly; otherwise a new Od is built around the binder.
                IInterface localInterface = binder.queryLocalInterface(descriptor);
                Qd result;
                if (localInterface instanceof Qd) {
                    rewardedAd = (Qd) localInterface;
                    result = rewardedAd;
                } else {
                    rewardedAd = new Od(binder);
                    result = rewardedAd;
                }
                return result;
            } else {
                return null;
            }
        } catch (RemoteCreatorException | RemoteException e) {
            // Only loading and remote-call failures are caught; they are logged and end in null,
            // while other exceptions propagate.
            AdLogger.logError("#007 Could not call remote method.", e);
        }
        return null;
    }
}
