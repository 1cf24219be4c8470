/*
 * Wraps AppCompat's drawable loader in one static call.
 */
package util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public final class ResourceUtil {

    /**
     * Loads a drawable resource, vector drawables included.
     */
    public static Drawable getDrawable(Context context, int resId) {
        // AppCompatResources also handles vector drawables on platform versions that lack built-in
        // support.
        return AppCompatResources.getDrawable(context, resId);
    }
}
