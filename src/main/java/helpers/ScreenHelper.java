/*
 * Holds one static helper that hides the status bar of an activity's window.
 */
package helpers;

import android.app.Activity;
import android.view.WindowManager;

public final class ScreenHelper {

    /**
     * Makes the activity's window full screen.
     */
    public static void setup(Activity activity) {
        // The mask equals the flag, so only the full-screen bit changes and other window flags
        // stay.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
