package tinting;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class IconTinter {
    /**
     * Paints the drawable in the colour resource. The drawable is mutated first so that other
     * users of the same resource keep their colour.
     */
    public static void tint(Context context, int colorRes, Drawable drawable) {
        drawable.mutate().setColorFilter(new PorterDuffColorFilter(
                ContextCompat.getColor(context, colorRes), PorterDuff.Mode.SRC_IN));
    }
}
