// Stand-in for a Mobile Ads SDK interface (the SDK is not served): what AdLoaderBuilderStub serves.
package app.ads.client;

import android.os.IInterface;

import com.google.android.gms.internal.ads.J9;
import com.google.android.gms.internal.ads.L9;
import com.google.android.gms.internal.ads.Ma;
import com.google.android.gms.internal.ads.N9;
import com.google.android.gms.internal.ads.P9;
import com.google.android.gms.internal.ads.Ra;
import com.google.android.gms.internal.ads.S9;
import com.google.android.gms.internal.ads.V9;
import com.google.android.gms.internal.ads.m9;

import adoptions.LoaderOptions;
import adoptions.ViewOptions;

public interface IAdLoaderBuilder extends IInterface {
    IAdLoader getAdLoader();

    void setAdListener(IAdListener listener);

    void setAppInstallAdLoadedListener(J9 listener);

    void setContentAdLoadedListener(L9 listener);

    void setCustomTemplateAdListeners(String templateId, P9 templateListener, N9 clickListener);

    void setAdOptions(m9 options);

    void setCorrelationIdProvider(CorrelationIdProvider provider);

    void setPublisherAdViewLoadedListener(S9 listener, AdViewConfig config);

    void setViewOptions(ViewOptions options);

    void setUnifiedNativeAdLoadedListener(V9 listener);

    void setFormatOptions(Ma options);

    void setInstreamAdLoadCallback(Ra callback);

    void setLoaderOptions(LoaderOptions options);
}
