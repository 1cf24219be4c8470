/*
 * Builds a table like RotationSwitchMap, but its numbering starts at ROTATION_90: 90 gets 1, 180
 * gets 2, 270 gets 3 and NORMAL gets 4.
 */
package app.rotation;

public abstract class RotationSwitchMapReversed {
    public static final int[] $SwitchMap$app$rotation$Rotation = new int[Rotation.values().length];

    static {
        try {
            $SwitchMap$app$rotation$Rotation[Rotation.ROTATION_90.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$rotation$Rotation[Rotation.ROTATION_180.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$rotation$Rotation[Rotation.ROTATION_270.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            // NORMAL comes last here, so it reads 4 in this table but 1 in RotationSwitchMap.
            $SwitchMap$app$rotation$Rotation[Rotation.NORMAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
