/*
 * Runs the six AdCreator implementations down their local, remote and null-result paths. The
 * shared creators array fixes the order every test depends on. Index i expects formatId i+1
 * locally, proxy code i+1 remotely, and the i-th "AdManager" log entry on the null path.
 */
package app.ads.client;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.Parcel;

import com.google.android.gms.internal.ads.Bb;
import com.google.android.gms.internal.ads.W5;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ads.AdManager;
import local.LocalAdFactory.LocalAdManager;
import wrapper.ObjectWrapper;

@RunWith(RobolectricTestRunner.class)
public class AdsCreatorsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final AdManager manager = new AdManager();
    private final AdSize size = new AdSize();
    private final Bb config = new Bb();
    /**
     * Order matters. Index 2 (banner) is the only creator built without the Bb config.
     */
    private final AdCreator[] creators = {
            new SearchAdCreator(manager, context, size, "unit", config),
            new InterstitialAdCreator(manager, context, size, "unit", config),
            new BannerAdCreator(manager, context, size, "unit"),
            new AppOpenAdCreator(manager, context, size, "unit", config),
            new RewardedAdCreator(context, "unit", config),
            new OfflineUtilsCreator(context, config)};

    @Test
    public void localPathsMakeAdManagersOrNothing() {
        // The first four return a LocalAdManager. Banner, at index 2, carries a null adConfig
        // because its constructor takes none.
        for (int i = 0; i < 4; i++) {
            LocalAdManager made = (LocalAdManager) creators[i].createLocal();
            assertEquals(Arrays.asList(i + 1, context, size, "unit", i == 2 ? null : config),
                    Arrays.asList(made.formatId, made.context, made.adSize, made.adUnitId, made.adConfig));
        }
        // The rewarded and offline creators have no local path and return null. A remote-call
        // failure message is then the first entry under the "Ads" tag.
        assertNull(creators[4].createLocal());
        assertNull(creators[5].createLocal());
        assertEquals("#007 Could not call remote method.", ShadowLog.getLogsForTag("Ads").get(0).msg);
    }

    @Test
    public void remotePathsAskTheCreatorThroughItsBinder() {
        List<Object> contexts = new ArrayList<>();
        // Records what the incoming binder wraps and answers with a wrapper around the transaction
        // code. Each creator's result therefore reveals which code it sent.
        W5 remote = new W5("creator") {
            public boolean A3(int code, Parcel data, Parcel reply) {
                contexts.add(((ObjectWrapper) data.readStrongBinder()).wrapped);
                reply.writeNoException();
                reply.writeStrongBinder(new ObjectWrapper(code));
                return true;
            }
        };
        CreatorProxy proxy = new CreatorProxy(remote, "creator", 0);
        for (int i = 0; i < 6; i++) {
            assertEquals(i + 1, ((ObjectWrapper) creators[i].createRemote(proxy)).wrapped);
        }
        // All six creators pass the same application context as their first argument.
        assertEquals(Collections.nCopies(6, context), contexts);
    }

    @Test
    public void nullResultsReportTheirFallbackByName() {
        // Log fragments in creator order: index 0 (search) expects "banner", and so on.
        String[] names = {"banner", "interstitial", "search", "app_open", "rewarded"};
        for (int i = 0; i < 5; i++) {
            // Only the rewarded creator (index 4) falls back to RewardedAdPlaceholder.
            assertSame(i == 4 ? RewardedAdPlaceholder.class : AdPlaceholder.class, creators[i].createNullResult().getClass());
            assertTrue(ShadowLog.getLogsForTag("AdManager").get(i).msg.contains(names[i]));
        }
        // The offline creator returns null and logs nothing, so exactly five entries remain.
        assertNull(creators[5].createNullResult());
        assertEquals(5, ShadowLog.getLogsForTag("AdManager").size());
    }
}
