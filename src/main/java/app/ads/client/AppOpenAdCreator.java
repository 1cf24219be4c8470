/*
 * Builds the app-open ad manager in one of three ways: through a CreatorProxy, through the
 * AdManager's local factory with format id 4, or as an AdPlaceholder after reporting a fallback
 * labelled "app_open". All three paths use the context, size, unit id and config stored at
 * construction.
 */
package app.ads.client;

import android.content.Context;

import com.google.android.gms.internal.ads.Bb;
import com.google.android.gms.internal.ads.Db;

import ads.AdManager;
import local.LocalAdFactory;
import wrapper.ObjectWrapper;

public final class AppOpenAdCreator extends AdCreator {
    public final Context context;
    public final AdSize adSize;
    public final String adUnitId;
    public final Db adConfig;
    public final AdManager adManager;

    public AppOpenAdCreator(AdManager adManager, Context context, AdSize adSize, String adUnitId, Bb adConfig) {
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.adConfig = adConfig;
        this.adManager = adManager;
    }

    @Override
    public final Object createNullResult() {
        // The fallback is reported with the context and its label before the placeholder is
        // returned.
        AdManager.reportFallback(this.context, "app_open");
        return new AdPlaceholder();
    }

    @Override
    public final Object createRemote(CreatorProxy creatorProxy) {
        return creatorProxy.createAppOpenAdManager(new ObjectWrapper(this.context), this.adSize, this.adUnitId, this.adConfig, 242402000);
    }

    @Override
    public final Object createLocal() {
        // localFactory is cast without a check, so a factory of any other type throws
        // ClassCastException here.
        LocalAdFactory factory = (LocalAdFactory) this.adManager.localFactory;
        Context context = this.context;
        AdSize adSize = this.adSize;
        String adUnitId = this.adUnitId;
        Db adConfig = this.adConfig;
        int formatId = 4;
        return factory.createAdManager(context, adSize, adUnitId, adConfig, formatId);
    }
}
