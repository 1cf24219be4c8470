/*
 * Checks that AdListenerWrapper pulls a response from its owner's loaderService into the owner's
 * responseHandler before it notifies the delegate on load and on failure, and that with no service
 * or delegate events are dropped and the handler is left empty. Also checks which parts of an
 * AdRequestBuilder an AdRequestConfig keeps.
 */
package app.ads.client;

import static org.junit.Assert.*;

import androidx.activity.result.AdResponseHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import adevents.AdEventListener;
import adevents.AdLoadError;

@RunWith(RobolectricTestRunner.class)
public class AdsListenerAndRequestTest {
    private final AdResponse response = new AdResponse();
    private final AdLoaderOwner owner = new AdLoaderOwner();
    /**
     * The wrapper reads the same owner the tests configure, so setting owner fields changes what
     * the wrapper does.
     */
    private final AdListenerWrapper wrapper = new AdListenerWrapper(owner);
    private final AdLoadError error = new AdLoadError();

    @Test
    public void wrapperHandsTheResponseOnBeforeTellingItsDelegate() {
        List<Object> heard = new ArrayList<>();
        owner.responseHandler = new AdResponseHolder();
        owner.loaderService = () -> response;
        wrapper.delegate = new AdEventListener() {
            // The delegate reads the holder at callback time, which proves the response was stored
            // before the delegate was called.
            public void onAdLoaded() { heard.add(owner.responseHandler.response); }
            public void onAdFailedToLoad(AdLoadError e) { heard.addAll(List.of(e, owner.responseHandler.response)); }
            public void onAdClosed() { heard.add("closed"); }
            public void onAdImpression() { heard.add("impression"); }
            public void onAdClicked() { heard.add("clicked"); }
            public void onAdOpened() { heard.add("opened"); }
        };
        wrapper.onAdLoaded();
        owner.responseHandler.response = null;
        // The holder was emptied just before this call, yet the delegate sees the response again.
        // So the failure path also stores the response before notifying.
        wrapper.onAdFailedToLoad(error);
        wrapper.onAdClosed();
        wrapper.onAdImpression();
        wrapper.onAdClicked();
        wrapper.onAdOpened();
        assertEquals(List.of(response, error, response, "closed", "impression", "clicked", "opened"), heard);
    }

    @Test
    public void withoutServiceOrDelegateEventsDropAndNoResponseIsHandedOn() {
        owner.responseHandler = new AdResponseHolder();
        owner.responseHandler.response = response;
        wrapper.onAdLoaded();
        // With no loaderService, loading clears the stored response instead of keeping the old
        // one.
        assertNull(owner.responseHandler.response);
        // With no delegate, the event is dropped without throwing.
        wrapper.onAdClosed();
    }

    @Test
    public void requestConfigSnapshotsTheBuilder() {
        AdRequestBuilder builder = new AdRequestBuilder();
        builder.keywords.add("a");
        builder.errorCode = 3;
        builder.manualImpressions = true;
        // Later additions to the builder's sets still show through the config, while adding
        // through the config throws. The config therefore exposes read-only views of the builder's
        // sets, not copies.
        AdRequestConfig config = new AdRequestConfig(builder);
        builder.keywords.add("b");
        builder.categories.add("c");
        builder.blockedAdapters.add("x");
        builder.errorCode = 9;
        assertEquals(List.of(Set.of("a", "b"), Set.of("c"), Set.of("x")), List.of(config.keywords, config.categories, config.blockedAdapters));
        assertThrows(UnsupportedOperationException.class, () -> config.keywords.add("z"));
        assertSame(builder.extras, config.extras);
        // Scalars are taken at construction: errorCode stays 3 after the builder moves to 9, and
        // the timestamp starts at 0.
        assertEquals(List.of(3, true, 0L), List.of(config.errorCode, config.manualImpressions, config.timestamp));
    }
}
