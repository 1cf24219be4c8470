/*
 * Checks two lookup tables indexed by Rotation ordinal: one numbers the four rotations in order,
 * and the other shifts that numbering by one place.
 */
package app.rotation;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class RotationSwitchMapTest {

    /**
     * Reads each table by ordinal, so the result is in NORMAL, 90, 180, 270 order whatever the
     * enum's declaration order is.
     */
    private static int[] numbers(int[] map) {
        return new int[] {map[Rotation.NORMAL.ordinal()], map[Rotation.ROTATION_90.ordinal()],
                map[Rotation.ROTATION_180.ordinal()], map[Rotation.ROTATION_270.ordinal()]};
    }

    @Test
    public void mapsNumberTheFourRotations() {
        assertArrayEquals(new int[] {1, 2, 3, 4}, numbers(RotationSwitchMap.$SwitchMap$app$rotation$Rotation));
        // The reversed table gives NORMAL 4, and each later rotation one less than the first table
        // gives it.
        assertArrayEquals(new int[] {4, 1, 2, 3}, numbers(RotationSwitchMapReversed.$SwitchMap$app$rotation$Rotation));
    }
}
