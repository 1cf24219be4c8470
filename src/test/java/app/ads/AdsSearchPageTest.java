/*
 * Robolectric tests for the ad search page. AdWebViewController, run through PhotoSaveTask, builds
 * a page URL from the query fields held in an ns and loads it into a WebView. It appends a signals
 * parameter when a d5 processor supplies one. The load helper runs the task, waits for it, then
 * drains the main looper so the posted load reaches the WebView before the test reads it. The last
 * test checks how AdDependencies wires its parts.
 */
package app.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.d5;
import com.google.android.gms.internal.ads.e5;
import com.google.android.gms.internal.ads.kg;
import com.google.android.gms.internal.ads.ns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.LinkedHashMap;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import services.PlatformServiceApi30;

@RunWith(RobolectricTestRunner.class)
public class AdsSearchPageTest {
    /**
     * In the expected fragment, values are URL-encoded, so the space becomes %20 and "a&b" becomes
     * a%26b. The extras follow the query, publisher id and version in insertion order.
     */
    private static final String URL = "https://ads.test/page#query=thug%20life&pubId=pub-1&mappver=12&hl=en&ch=a%26b";
    private final Context context = RuntimeEnvironment.getApplication();
    private final WebView webView = new WebView(context);

    private String load(WebView view, d5 processor) throws Exception {
        // As this test fills the ns: q holds the query, o the publisher id, s the version, and p
        // the extra parameters.
        ns info = new ns(0);
        info.q = "thug life";
        info.o = "pub-1";
        info.s = "12";
        // A LinkedHashMap keeps the extras in the order the expected URL lists them.
        LinkedHashMap<String, String> extras = new LinkedHashMap<>();
        extras.put("hl", "en");
        extras.put("ch", "a&b");
        info.p = extras;
        // A null processor becomes a failed future, standing for signals that never arrive.
        CompletableFuture<d5> signals = processor != null ? CompletableFuture.completedFuture(processor)
                : CompletableFuture.failedFuture(new IllegalStateException());
        PhotoSaveTask task = new PhotoSaveTask(new AdWebViewController(context, view, info, signals, "https://ads.test/page"));
        // Waits up to five seconds for the background work; a timeout fails the test.
        task.execute().get(5, TimeUnit.SECONDS);
        // The load is posted to the main looper, which must be idled before the result is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Reads the shared webView field rather than the view argument, so a call with a null view
        // still checks the shared WebView.
        return shadowOf(webView).getLastLoadedUrl();
    }

    @Test
    public void modeZeroBuildsTheSearchUrlOffTheMainThreadAndLoadsIt() throws Exception {
        // The processor returns "sig" only on a thread without a looper, so this match shows the
        // signals are computed off the main thread.
        assertEquals(URL + "&signals=sig", load(webView, new d5(c -> Looper.myLooper() == null ? "sig" : "main")));
    }

    @Test
    public void failedSignalsLeaveTheUrlUnprocessed() throws Exception {
        // Both a failed future and a processor that throws e5 leave the URL without signals.
        assertEquals(URL, load(webView, null));
        assertEquals(URL, load(webView, new d5(c -> {
            throw new e5("no signals");
        })));
        // Checks the second message logged under the Ads tag.
        assertEquals("Unable to process ad data", ShadowLog.getLogsForTag("Ads").get(1).msg);
    }

    @Test
    public void noWebViewOrNoUrlLoadsNothing() throws Exception {
        // With a null WebView there is nothing to load into, so the shared WebView keeps no URL.
        assertNull(load(null, null));
        // With no info, signals or base URL, onPostExecute given a null result loads nothing.
        new PhotoSaveTask(new AdWebViewController(context, webView, null, null, null)).onPostExecute(null);
        assertNull(shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void dependenciesBuild() {
        // Checks the singleton's wiring: the platform helper is the API 30 service and the loader
        // is the shared AdLoader. The ad settings point back to themselves through the kg held in
        // p, and the ad config starts disabled.
        AdDependencies dependencies = AdDependencies.INSTANCE;
        assertTrue(dependencies.platformHelper instanceof PlatformServiceApi30);
        assertSame(loader.AdLoader.INSTANCE, dependencies.adLoader);
        assertSame(dependencies.adSettings, ((kg) dependencies.adSettings.p).owner);
        assertFalse(dependencies.adConfig.enabled);
    }
}
