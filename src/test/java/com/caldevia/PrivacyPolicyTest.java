/*
 * Checks through Robolectric that the privacy-policy screen loads the bundled HTML asset into its
 * WebView with a PrivacyWebViewClient attached, that the asset really holds the policy text, and
 * that the back button closes the screen.
 */
package com.caldevia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import web.PrivacyWebViewClient;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyTest {
    @Test
    public void showsBundledPageAndBackButtonCloses() throws Exception {
        PrivacyPolicy policy = Robolectric.buildActivity(PrivacyPolicy.class).setup().get();
        WebView webView = policy.findViewById(R.id.webView);
        // getLastLoadedUrl reports only the most recent load, so this passes only if the asset URL
        // was the activity's last loadUrl.
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(webView).getLastLoadedUrl());
        assertTrue(shadowOf(webView).getWebViewClient() instanceof PrivacyWebViewClient);
        // The shadow WebView records the URL but renders nothing, so the asset is read from
        // AssetManager to check its content.
        try (InputStream in = policy.getAssets().open("privacy_policy.html")) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("Privacy Policy"));
        }
        policy.findViewById(R.id.backbtn).performClick();
        // performClick runs the listener at once, and isFinishing is true only after finish() has
        // been called.
        assertTrue(policy.isFinishing());
    }
}
