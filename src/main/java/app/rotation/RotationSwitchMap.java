/*
 * Maps each Rotation constant, indexed by its ordinal, to a number from 1 to 4 in the order
 * NORMAL, 90, 180, 270. Slots left unset stay 0.
 */
package app.rotation;

public abstract class RotationSwitchMap {
    public static final int[] $SwitchMap$app$rotation$Rotation = new int[Rotation.values().length];

    static {
        // Each assignment has its own try block. A constant missing at run time raises
        // NoSuchFieldError, which leaves only that slot at 0.
        try {
            $SwitchMap$app$rotation$Rotation[Rotation.NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$rotation$Rotation[Rotation.ROTATION_90.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$rotation$Rotation[Rotation.ROTATION_180.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$rotation$Rotation[Rotation.ROTATION_270.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
