package screen;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;

public final class ScreenUtil {
    public static final ScreenUtil instance = new ScreenUtil();

    /**
     * The navigation bar's height below the app window: the real display height less the height
     * the app may use, 0 when there is no such bar.
     */
    public int getBarHeight(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics usable = new DisplayMetrics();
        DisplayMetrics real = new DisplayMetrics();
        display.getMetrics(usable);
        display.getRealMetrics(real);
        return Math.max(0, real.heightPixels - usable.heightPixels);
    }
}
