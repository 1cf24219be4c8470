/*
 * Builds an ad manager through createSearchAdManager on a CreatorProxy, or through the local
 * factory with format id 3. If neither is used, it falls back to an AdPlaceholder reported as
 * "search".
 */
package app.ads.client;

import android.content.Context;

import com.google.android.gms.internal.ads.Db;

import ads.AdManager;
import local.LocalAdFactory;
import wrapper.ObjectWrapper;

public final class BannerAdCreator extends AdCreator {
    public final Context context;
    public final AdSize adSize;
    public final String adUnitId;
    public final AdManager adManager;

    public BannerAdCreator(AdManager adManager, Context context, AdSize adSize, String adUnitId) {
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.adManager = adManager;
    }

    @Override
    public final Object createNullResult() {
        AdManager.reportFallback(this.context, "search");
        return new AdPlaceholder();
    }

    @Override
    public final Object createRemote(CreatorProxy creatorProxy) {
        // Unlike the other ad-manager creators here, no config argument is passed.
        return creatorProxy.createSearchAdManager(new ObjectWrapper(this.context), this.adSize, this.adUnitId, 242402000);
    }

    @Override
    public final Object createLocal() {
        LocalAdFactory factory = (LocalAdFactory) this.adManager.localFactory;
        Context context = this.context;
        AdSize adSize = this.adSize;
        String adUnitId = this.adUnitId;
        // The factory takes a config argument; this creator holds none and passes null.
        Db adConfig = null;
        int formatId = 3;
        return factory.createAdManager(context, adSize, adUnitId, adConfig, formatId);
    }
}
