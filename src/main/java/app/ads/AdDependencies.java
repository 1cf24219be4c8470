/*
 * Builds one process-wide set of ad-related helper objects and exposes them as public final
 * fields. INSTANCE is created when the class is initialized. The constructor first builds every
 * object into locals and picks the platformHelper variant from the device's API level. It then
 * seeds fields on a few of those objects directly, and only afterwards assigns all the instance
 * fields. Other classes read these fields directly; nothing here changes them after construction.
 */
package app.ads;

import verify.AdVerifier;

import android.os.Build;

import com.bumptech.glide.manager.u_2;
import com.google.android.gms.internal.ads.Cf;
import com.google.android.gms.internal.ads.Ie;
import com.google.android.gms.internal.ads.Jp;
import com.google.android.gms.internal.ads.Wc;
import com.google.android.gms.internal.ads.We;
import com.google.android.gms.internal.ads.fi;
import com.google.android.gms.internal.ads.kg;
import com.google.android.gms.internal.ads.ns;
import com.google.android.gms.internal.ads.pe;
import com.google.android.gms.internal.ads.q7;

import services.CookieStore;
import services.PlatformServiceApi24;
import services.PlatformServiceApi26;
import services.PlatformServiceApi28;
import services.PlatformServiceApi30;
import services.EventRouter;

import platform.PlatformService;

public final class AdDependencies {

    /**
     * Eager singleton built during class initialization, so an exception thrown by any constructor
     * below surfaces as an ExceptionInInitializerError on first use of AdDependencies.
     */
    public static final AdDependencies INSTANCE = new AdDependencies();

    /**
     * The three factories built from the two-argument PlatformService constructor (requestFactory,
     * responseFactory, bannerFactory) differ only in the first argument (24, 27 and 25), with 0 as
     * the second; what those values select is decided inside PlatformService.
     */
    public final PlatformService requestFactory;
    public final PlatformService responseFactory;
    public final PlatformService platformHelper;
    public final CookieStore cookieStore;
    public final We requestQueue;
    public final u_2 glideManager;
    public final Ie adStorage;
    public final ns adSettings;
    public final services.AdConfig adConfig;
    public final loader.AdLoader adLoader;
    public final util.RequestBuilder adRequestBuilder;
    public final q7 adCache;
    public final EventRouter adEventRouter;
    public final fi adNetworkBridge;
    public final q7 adTrackingCache;
    public final Wc adViewCallback;
    public final options.RequestOptions adRequestOptions;
    public final source.AdProvider adProvider;
    public final PlatformService bannerFactory;
    public final q7 interstitialCache;
    public final AdVerifier adVerifier;
    public final Jp adPolicy;
    public final pe adScheduler;
    public final provider.ContextProvider adContextProvider;
    public final Cf adDiagnostics;
    public final We adErrorHandler;

    /**
     * The constructor is public, so more instances than INSTANCE can exist. Each gets its own
     * fresh objects except adLoader, which is always the shared loader.AdLoader.INSTANCE.
     */
    public AdDependencies() {
        PlatformService requestFactory = new PlatformService(24, 0);
        PlatformService responseFactory = new PlatformService(27, 0);
        CookieStore cookieStore = new CookieStore();
        We requestQueue = new We(5);

        PlatformService platformHelper;
        // Checks run from the newest API level down, so the first match wins. A device on API 29
        // fails the R (30) test and gets PlatformServiceApi28, while anything below N (24) falls
        // back to PlatformService(28).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) platformHelper = new PlatformServiceApi30();
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) platformHelper = new PlatformServiceApi28();
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) platformHelper = new PlatformServiceApi26();
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) platformHelper = new PlatformServiceApi24();
        else platformHelper = new PlatformService(28);

        u_2 glideManager = new u_2(3);
        Ie adStorage = new Ie();
        services.AdConfig adConfig = new services.AdConfig();
        // AdConfig is configured through its fields after the no-argument constructor: disabled,
        // with scale 1.0f.
        adConfig.enabled = false;
        adConfig.scale = 1.0f;
        ns adSettings = new ns(0);
        // adSettings and the kg stored in its p field reference each other, because kg receives
        // adSettings itself; o is cleared and q gets a fresh Object.
        adSettings.o = null;
        adSettings.p = new kg(7, adSettings);
        adSettings.q = new Object();
        // This is the shared loader instance, not a new one, so every AdDependencies holds the
        // same AdLoader.
        loader.AdLoader adLoader = loader.AdLoader.INSTANCE;
        util.RequestBuilder adRequestBuilder = new util.RequestBuilder(1);
        q7 adCache = new q7(7);
        EventRouter adEventRouter = new EventRouter();
        fi adNetworkBridge = new fi(8);
        q7 adTrackingCache = new q7(28);
        Wc adViewCallback = new Wc(7);
        options.RequestOptions adRequestOptions = new options.RequestOptions();
        adRequestOptions.owner = null;
        adRequestOptions.loaded = false;
        adRequestOptions.pending = null;
        adRequestOptions.result = null;
        adRequestOptions.current = null;
        source.AdProvider adProvider = new source.AdProvider();
        PlatformService bannerFactory = new PlatformService(25, 0);
        q7 interstitialCache = new q7(17);
        AdVerifier adVerifier = new AdVerifier(1);
        Jp adPolicy = new Jp(5);
        pe adScheduler = new pe();
        provider.ContextProvider adContextProvider = new provider.ContextProvider();
        Cf adDiagnostics = new Cf();
        We adErrorHandler = new We(0);

        // Fields are assigned only after every object above has been constructed.
        this.requestFactory = requestFactory;
        this.responseFactory = responseFactory;
        this.cookieStore = cookieStore;
        this.requestQueue = requestQueue;
        this.platformHelper = platformHelper;
        this.glideManager = glideManager;
        this.adStorage = adStorage;
        this.adConfig = adConfig;
        this.adSettings = adSettings;
        this.adLoader = adLoader;
        this.adRequestBuilder = adRequestBuilder;
        this.adCache = adCache;
        this.adEventRouter = adEventRouter;
        this.adNetworkBridge = adNetworkBridge;
        this.adTrackingCache = adTrackingCache;
        this.adViewCallback = adViewCallback;
        this.adRequestOptions = adRequestOptions;
        this.adProvider = adProvider;
        this.bannerFactory = bannerFactory;
        this.interstitialCache = interstitialCache;
        this.adVerifier = adVerifier;
        this.adPolicy = adPolicy;
        this.adScheduler = adScheduler;
        this.adContextProvider = adContextProvider;
        this.adDiagnostics = adDiagnostics;
        this.adErrorHandler = adErrorHandler;
    }
}
