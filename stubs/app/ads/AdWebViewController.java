// Stand-in for a Mobile Ads SDK class (the SDK is not served): the search-ad page's WebView controller.
package app.ads;

import android.content.Context;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.d5;
import com.google.android.gms.internal.ads.ns;

import java.util.concurrent.Future;

/** PhotoSaveTask mode 0 builds the page URL from requestInfo and loads it into webView. */
public final class AdWebViewController {
    public final Context context;
    public final WebView webView;
    public final ns requestInfo;
    public final Future signalProcessorFuture;
    public d5 signalProcessor;
    private final String baseUrl;

    public AdWebViewController(Context context, WebView webView, ns requestInfo, Future signalProcessorFuture, String baseUrl) {
        this.context = context;
        this.webView = webView;
        this.requestInfo = requestInfo;
        this.signalProcessorFuture = signalProcessorFuture;
        this.baseUrl = baseUrl;
    }

    public String buildBaseUrl() {
        return baseUrl;
    }
}
