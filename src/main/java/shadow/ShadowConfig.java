package shadow;

import android.graphics.Color;

/**
 * The text shadow that the shadow controls build up: radius, offset and colour.
 */
public final class ShadowConfig {
    public static float shadowRadius;
    public static float shadowDx;
    public static float shadowDy;
    public static int shadowColor = Color.BLACK;
}
