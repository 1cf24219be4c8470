/*
 * Resolves the package's launcher intent and starts the splash screen with it. Advancing the main
 * looper 1.5 s lets the splash start its successor. That intent is then used to build
 * MainActivity, and the content view tree is printed depth first, one view per line.
 */
package com.caldevia;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The README's start command: launches the app as a tap on its launcher icon does, lets the
 * splash hand over, and prints each control of the home screen with its id and text.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenPrinter {
    @Test
    public void start() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Advancing the clock runs the splash's delayed hand-over. If nothing had been started by
        // then, next would be null and the print line would throw.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("Splash finished: " + splash.isFinishing() + "; opened " + next.getComponent().getClassName());
        // The intent the splash sent is reused, so home gets the same extras the splash put on it.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        print(home.findViewById(android.R.id.content), "");
    }

    private static void print(View view, String indent) {
        // Views with no id print no #name, and entry names are resolved through the view's own
        // resources.
        String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        String shown = view.getContentDescription() != null ? " (" + view.getContentDescription() + ")" : "";
        // Each line shows the class name, #id, quoted text for TextViews, the content description
        // in parentheses, and [clickable] when a click listener is set. Children indent two spaces
        // per level.
        System.out.println(indent + view.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id) + text + shown
                + (view.hasOnClickListeners() ? " [clickable]" : ""));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
