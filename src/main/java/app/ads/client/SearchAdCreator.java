/*
 * Builds an ad manager through createBannerAdManager on a CreatorProxy, or through the local
 * factory with format id 1. Otherwise it falls back to an AdPlaceholder reported under "banner".
 * The context, size, unit id and config are fixed at construction and reused by all three paths.
 */
package app.ads.client;

import android.content.Context;

import com.google.android.gms.internal.ads.Bb;
import com.google.android.gms.internal.ads.Db;

import ads.AdManager;
import local.LocalAdFactory;
import wrapper.ObjectWrapper;

public final class SearchAdCreator extends AdCreator {
    public final Context context;
    public final AdSize adSize;
    public final String adUnitId;
    public final Db adConfig;
    public final AdManager adManager;

    public SearchAdCreator(AdManager adManager, Context context, AdSize adSize, String adUnitId, Bb adConfig) {
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.adConfig = adConfig;
        this.adManager = adManager;
    }

    @Override
    public final Object createNullResult() {
        AdManager.reportFallback(this.context, "banner");
        return new AdPlaceholder();
    }

    @Override
    public final Object createRemote(CreatorProxy creatorProxy) {
        // The config is passed along, unlike BannerAdCreator's remote call, which has none.
        return creatorProxy.createBannerAdManager(new ObjectWrapper(this.context), this.adSize, this.adUnitId, this.adConfig, 242402000);
    }

    @Override
    public final Object createLocal() {
        // The unchecked cast means a localFactory of another type throws ClassCastException here.
        LocalAdFactory factory = (LocalAdFactory) this.adManager.localFactory;
        Context context = this.context;
        AdSize adSize = this.adSize;
        String adUnitId = this.adUnitId;
        Db adConfig = this.adConfig;
        int formatId = 1;
        return factory.createAdManager(context, adSize, adUnitId, adConfig, formatId);
    }
}
