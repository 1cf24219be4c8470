// Stand-in for a Mobile Ads SDK class (the SDK is not served): makes ad managers in this process.
package local;

import android.content.Context;

import com.google.android.gms.internal.ads.Db;

import app.ads.client.AdSize;

public final class LocalAdFactory {
    /** A plain ad manager that carries what it was made from. */
    public static final class LocalAdManager {
        public final Context context;
        public final AdSize adSize;
        public final String adUnitId;
        public final Db adConfig;
        public final int formatId;

        LocalAdManager(Context context, AdSize adSize, String adUnitId, Db adConfig, int formatId) {
            this.context = context;
            this.adSize = adSize;
            this.adUnitId = adUnitId;
            this.adConfig = adConfig;
            this.formatId = formatId;
        }
    }

    public LocalAdManager createAdManager(Context context, AdSize adSize, String adUnitId, Db adConfig, int formatId) {
        return new LocalAdManager(context, adSize, adUnitId, adConfig, formatId);
    }
}
