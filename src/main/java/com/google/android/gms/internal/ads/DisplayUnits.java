/*
 * Multiplies by the screen density and rounds to the nearest pixel, e.g. 10 dp at density 2.625
 * gives 26.25, so 26 px.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Converts density-independent pixels to pixels.
 */
public final class DisplayUnits {
    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
