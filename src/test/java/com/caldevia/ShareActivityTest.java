/*
 * Drives ShareActivity's four share options with a generated photo and checks the ACTION_SEND
 * intents it starts. open() builds the activity with the photo's file path as the "img" extra.
 * sent() takes the next started intent and checks what every share intent here must carry: the
 * send action, the read-URI grant as its only flag, and a stream URI from the app's FileProvider
 * authority. Each app option is clicked twice, once before and once after its package is
 * registered with the shadow package manager.
 */
package com.caldevia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

    /** FileProvider caches its roots, but each test has its own files dir. */
    @Before
    public void clearFileProviderRoots() {
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    static ShareActivity open() throws Exception {
        // The photo is written into this test's own files dir, which is why the FileProvider root
        // cache is cleared before each test.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class)
                .putExtra("img", ViewSharePhotoActivityTest.photo().getPath());
        return Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
    }

    static Intent sent(ShareActivity activity) {
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        // assertEquals on the whole flag set means any extra flag, such as a new-task flag, fails
        // this check.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, sent.getFlags());
        assertEquals("com.thug.life.picture.editor.provider", ((Uri) sent.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
        return sent;
    }

    @Test
    public void appOptionsSayNotInstalledOrSendToTheApp() throws Exception {
        ShareActivity activity = open();
        View[] options = {activity.optionLayoutFirst, activity.optionLayoutSecond, activity.optionLayoutThird};
        String[][] apps = {{"WhatsApp", "com.whatsapp"}, {"Instagram", "com.instagram.android"}, {"Facebook", "com.facebook.katana"}};
        // Order matters: options and apps are paired by index, first, second and third.
        for (int i = 0; i < 3; i++) {
            options[i].performClick();
            // With the package not installed, the click must toast "<name> is not install" and
            // start nothing.
            assertEquals(apps[i][0] + " is not install", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(activity).getNextStartedActivity());

            PackageInfo app = new PackageInfo();
            app.packageName = apps[i][1];
            // Once the package is known to the shadow package manager, the same click must send
            // straight to that package.
            shadowOf(activity.getPackageManager()).installPackage(app);
            options[i].performClick();
            Intent sent = sent(activity);
            assertEquals(apps[i][1], sent.getPackage());
            // Only the first app (i == 0) gets EXTRA_TEXT; the other two intents must carry no
            // text.
            assertEquals(i == 0, sent.hasExtra(Intent.EXTRA_TEXT));
        }
    }

    @Test
    public void shareOptionSendsToAnyAppAndBackCloses() throws Exception {
        ShareActivity activity = open();
        activity.optionLayoutFourth.performClick();
        Intent sent = sent(activity);
        // The fourth option sets no package, so any app may take the send, and it does include
        // text.
        assertNull(sent.getPackage());
        assertTrue(sent.hasExtra(Intent.EXTRA_TEXT));

        activity.backButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
