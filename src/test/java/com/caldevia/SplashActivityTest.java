/*
 * Checks that SplashActivity loads its art into the splash ImageView and starts MainActivity and
 * finishes only once 1.5 seconds have passed. The main looper is advanced in steps: 1400 ms, when
 * nothing may have started yet, then polling until the image arrives, then 100 ms more to reach
 * 1500 ms.
 */
package com.caldevia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void splashShowsArtThenOpensHomeAfterOneAndAHalfSeconds() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ImageView art = splash.findViewById(R.id.splash_image);
        // 1400 ms is 100 ms short of the delay, so no activity may start and the splash must not
        // be finishing.
        ShadowLooper.idleMainLooper(1400, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        // Glide decodes the art off the main thread and posts it back.
        for (int i = 0; i < 100 && art.getDrawable() == null; i++) {
            // The loop gives up after 100 tries, about 2 seconds of real sleep, and the assert
            // below then fails.
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(art.getDrawable() != null);

        // 1400 + 100 = 1500 ms of looper time reaches the delay, so MainActivity is started and
        // the splash finishes.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
