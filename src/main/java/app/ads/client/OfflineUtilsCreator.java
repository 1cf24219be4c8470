/*
 * Obtains an offline-utilities object either through a CreatorProxy or by loading a creator class
 * by name and calling it directly. Unlike the ad creators, it reports no fallback. Both its null
 * result and any caught local failure yield plain null.
 */
package app.ads.client;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.Bb;
import com.google.android.gms.internal.ads.Db;
import com.google.android.gms.internal.ads.Dc;
import com.google.android.gms.internal.ads.Ec;
import com.google.android.gms.internal.ads.Gc;

import binding.BinderAdapter;
import remote.RemoteCreatorLoader;
import util.RemoteCreatorException;
import wrapper.ObjectWrapper;

public final class OfflineUtilsCreator extends AdCreator {
    public final Context context;
    public final Db adConfig;

    public OfflineUtilsCreator(Context context, Bb adConfig) {
        this.context = context;
        this.adConfig = adConfig;
    }

    @Override
    public final Object createNullResult() {
        return null;
    }

    @Override
    public final Object createRemote(CreatorProxy creatorProxy) {
        return creatorProxy.createOfflineUtils(new ObjectWrapper(this.context), this.adConfig, 242402000);
    }

    @Override
    public final Object createLocal() {
        Context context = this.context;
        ObjectWrapper wrappedContext = new ObjectWrapper(context);
        Dc offlineUtils = null;
        try {
            // Loads the creator named by the string with a BinderAdapter built from 18 and 0, then
            // casts it to Gc and again to Ec to make the call.
            Gc creator = (Gc) RemoteCreatorLoader.loadCreator(context, "com.google.android.gms.ads.DynamiteOfflineUtilsCreatorImpl", new BinderAdapter(18, 0));
            Db adConfig = this.adConfig;
            // If loading or this call throws one of the three caught exceptions, offlineUtils
            // stays null and null is returned.
            offlineUtils = ((Ec) creator).v2(wrappedContext, adConfig);
        } catch (RemoteCreatorException | RemoteException | NullPointerException ignored) {
            // Failures fall through and yield null.
        }
        return offlineUtils;
    }
}
