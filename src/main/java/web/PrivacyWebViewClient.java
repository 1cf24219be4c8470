/*
 * Keeps every link followed on the privacy page inside that page's own WebView.
 */
package web;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.caldevia.PrivacyPolicy;

/** Keeps the privacy page's navigation in its WebView. */
public final class PrivacyWebViewClient extends WebViewClient {
    public final PrivacyPolicy activity;

    public PrivacyWebViewClient(PrivacyPolicy activity) {
        this.activity = activity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true tells the WebView the load is handled here, since loadUrl has already
        // started it.
        view.loadUrl(url);
        return true;
    }
}
