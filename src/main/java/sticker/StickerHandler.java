package sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;

/**
 * One sticker of a StickerView: a width x height box placed on the view by matrix.
 */
public abstract class StickerHandler {
    public final Matrix matrix = new Matrix();

    public abstract void draw(Canvas canvas);

    public abstract int getWidth();

    public abstract int getHeight();

    /** Sets the opacity, 0..255. */
    public abstract void applyProgress(int progress);

    /** Drops what the sticker holds once it has left its view. */
    public abstract void release();

    /** True when the view point (x, y) falls inside the sticker's box. */
    public boolean contains(float x, float y) {
        return contains(matrix, getWidth(), getHeight(), x, y);
    }

    /** True when the view point (x, y) falls inside a width x height box placed by matrix. */
    public static boolean contains(Matrix matrix, int width, int height, float x, float y) {
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[1] >= 0 && point[0] <= width && point[1] <= height;
    }
}
