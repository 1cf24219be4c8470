/*
 * Shows the bundled privacy-policy HTML page from the app's assets in a WebView with zoom controls
 * and JavaScript enabled. The back button and the system back key both close the screen.
 */
package com.caldevia;

import android.os.Bundle;
import android.webkit.WebView;

import base.BaseActivity;

import app.editor.listeners.PrivacyBackClickListener;

import web.PrivacyWebViewClient;

public class PrivacyPolicy extends BaseActivity {
    public WebView webView;

    public static final int DEFAULT_INT = 0;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_policy);
        this.webView = findViewById(R.id.webView);
        findViewById(R.id.backbtn).setOnClickListener(new PrivacyBackClickListener(this));
        this.webView.getSettings().setBuiltInZoomControls(true);
        this.webView.getSettings().setJavaScriptEnabled(true);
        // The client is set before loadUrl, so it already handles the first page load.
        this.webView.setWebViewClient(new PrivacyWebViewClient(this));
        this.webView.loadUrl("file:///android_asset/privacy_policy.html");
    }
}
