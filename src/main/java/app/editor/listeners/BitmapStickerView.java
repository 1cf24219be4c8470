/*
 * A Matrix maps the bitmap onto the view, and corners() maps its four corners for drawing and hit
 * testing alike. onTouchEvent runs a small state machine: ACTION_DOWN picks mode and records
 * baselines, ACTION_MOVE applies deltas to the matrix, and any other action ends the gesture.
 * onSizeChanged, onDraw and onTouchEvent all read bitmap, so setBitmap must come before the view
 * is laid out or drawn. The listener must be set before the first touch that lands on the sticker
 * or a handle.
 */
package app.editor.listeners;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import listeners.StickerOperationListener;
import sticker.StickerHandler;

/**
 * One bitmap sticker, filling its layer. In edit mode it shows a border, a delete handle (red, top
 * left) and a resize/rotate handle (blue, bottom right). Dragging moves it; touching it reports it
 * for edit; a touch that misses it goes on to the views below.
 */
public class BitmapStickerView extends View {
    /**
     * Touch modes chosen on ACTION_DOWN; NONE after up or cancel, so stray moves change nothing.
     */
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int RESIZE = 2;
    public Bitmap bitmap;
    public final Matrix matrix = new Matrix();
    public boolean inEdit;
    public StickerOperationListener operationListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Used both to draw the handles and as their touch radius: 12 dp, e.g. 36 px at density 3.
     */
    private final float handleRadius;
    /**
     * Makes centring happen once; setBitmap clears it, so the next size change centres the new
     * bitmap.
     */
    private boolean placed;
    private int mode = NONE;
    private float lastX;
    private float lastY;
    /**
     * Distance and angle from the sticker's centre to the finger at the previous resize event;
     * their ratio and difference give the scale and the rotation.
     */
    private float lastDistance;
    private float lastAngle;

    public BitmapStickerView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        handleRadius = 12 * density;
        paint.setStrokeWidth(2 * density);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // Drops the old transform, so the new bitmap starts untransformed until onSizeChanged
        // centres it.
        matrix.reset();
        placed = false;
        invalidate();
    }

    public void setOperationListener(StickerOperationListener listener) {
        this.operationListener = listener;
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    /** Centres the sticker at its own size the first time the layer has a size. */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (!placed && w > 0) {
            // E.g. a 1080x1920 layer and a 200x100 bitmap give a translation of (440, 910). It is
            // posted onto the matrix, so it adds to what the matrix holds.
            matrix.postTranslate((w - bitmap.getWidth()) / 2f, (h - bitmap.getHeight()) / 2f);
            placed = true;
        }
    }

    /** The bitmap's corners on the view: top left, top right, bottom right, bottom left. */
    public float[] corners() {
        // Corners as x,y pairs in bitmap space; mapPoints overwrites them with view coordinates.
        float[] c = {0, 0, bitmap.getWidth(), 0, bitmap.getWidth(), bitmap.getHeight(), 0, bitmap.getHeight()};
        matrix.mapPoints(c);
        return c;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(bitmap, matrix, null);
        if (!inEdit) {
            return;
        }
        float[] c = corners();
        paint.setColor(Color.WHITE);
        // Steps over the four corners; the modulo wraps the last edge from bottom left back to top
        // left.
        for (int i = 0; i < 8; i += 2) {
            canvas.drawLine(c[i], c[i + 1], c[(i + 2) % 8], c[(i + 3) % 8], paint);
        }
        paint.setColor(Color.RED);
        canvas.drawCircle(c[0], c[1], handleRadius, paint);
        paint.setColor(Color.BLUE);
        canvas.drawCircle(c[4], c[5], handleRadius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        float[] c = corners();
        // The midpoint of the top-left to bottom-right diagonal stays the centre under any move,
        // scale or rotation the matrix holds.
        float centerX = (c[0] + c[4]) / 2;
        float centerY = (c[1] + c[5]) / 2;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The delete handle is tested first, so a touch inside both handles deletes. It
                // returns before lastX and lastY are stored.
                if (inEdit && Math.hypot(x - c[0], y - c[1]) <= handleRadius) {
                    operationListener.onDeleteClick();
                    return true;
                }
                // The resize handle can lie outside the bitmap once rotated, so it is tested
                // before contains.
                if (inEdit && Math.hypot(x - c[4], y - c[5]) <= handleRadius) {
                    mode = RESIZE;
                } else if (contains(x, y)) {
                    mode = DRAG;
                    operationListener.onEdit();
                } else {
                    // Returning false on ACTION_DOWN gives up the whole gesture, so the touch
                    // reaches the views below.
                    return false;
                }
                // Baselines for the first resize move; set on drag too, where they go unread.
                lastDistance = (float) Math.hypot(x - centerX, y - centerY);
                lastAngle = (float) Math.toDegrees(Math.atan2(y - centerY, x - centerX));
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    // Moves by the finger's change since the previous event; lastX and lastY are
                    // stored after every handled event, ACTION_DOWN included.
                    matrix.postTranslate(x - lastX, y - lastY);
                } else if (mode == RESIZE) {
                    float distance = (float) Math.hypot(x - centerX, y - centerY);
                    float angle = (float) Math.toDegrees(Math.atan2(y - centerY, x - centerX));
                    // The pivot is the centre as it stood before this event, so the sticker grows
                    // about a fixed point. E.g. the finger moving from 100 px to 150 px away from
                    // the centre scales by 1.5, and moving from 0° to 30° rotates by 30°.
                    matrix.postScale(distance / lastDistance, distance / lastDistance, centerX, centerY);
                    matrix.postRotate(angle - lastAngle, centerX, centerY);
                    lastDistance = distance;
                    lastAngle = angle;
                }
                invalidate();
                break;
            default:
                // Up, cancel and every other action end the gesture.
                mode = NONE;
        }
        lastX = x;
        lastY = y;
        return true;
    }

    /** True when the view point (x, y) falls on the bitmap. */
    public boolean contains(float x, float y) {
        // The test itself is StickerHandler's, given this matrix and the bitmap's size.
        return StickerHandler.contains(matrix, bitmap.getWidth(), bitmap.getHeight(), x, y);
    }
}
