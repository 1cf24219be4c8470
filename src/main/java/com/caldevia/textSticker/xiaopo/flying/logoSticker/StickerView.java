/*
 * Keeps all stickers in a static list drawn in order, and marks the current one with a border and
 * corner circles. addSticker resets a sticker's matrix, optionally centres it, appends it and
 * makes it current. ACTION_DOWN picks the topmost sticker under the finger, and later moves drag
 * it. currentSticker is static as well, so the current sticker is shared across instances just
 * like the list.
 */
package com.caldevia.textSticker.xiaopo.flying.logoSticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import sticker.StickerHandler;

/**
 * Draws the text stickers. Touching one makes it current and dragging moves it; a touch that
 * hits no sticker clears the current one and goes on to the views below.
 */
public class StickerView extends View {
    /** Static, so shared by every StickerView. */
    public static final ArrayList<StickerHandler> stickers = new ArrayList<>();
    /**
     * Static, so getCurrentSticker returns the same sticker whichever StickerView instance is
     * asked.
     */
    public static StickerHandler currentSticker;
    /**
     * Toggles for the corner circles and the border drawn around the current sticker.
     */
    public boolean showIcons = true;
    public boolean showBorder = true;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 6 dp, e.g. 18 px at density 3.
     */
    private final float iconRadius;
    private float lastX;
    private float lastY;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        iconRadius = 6 * density;
        borderPaint.setStrokeWidth(2 * density);
        borderPaint.setColor(Color.WHITE);
    }

    /** Adds the sticker (position 1 = centred on the view) and makes it current. */
    public void addSticker(StickerHandler sticker, int position) {
        // The reset discards any earlier transform, so a sticker re-added lands at the origin or
        // the centre.
        sticker.matrix.reset();
        if (position == 1) {
            // E.g. a 1000x800 view and a 200x100 sticker give (400, 350). Before layout the view's
            // size is 0, which would push the sticker up and left of the origin.
            sticker.matrix.postTranslate((getWidth() - sticker.getWidth()) / 2f,
                    (getHeight() - sticker.getHeight()) / 2f);
        }
        // There is no duplicate check, so adding the same sticker twice draws it twice.
        stickers.add(sticker);
        currentSticker = sticker;
        invalidate();
    }

    public StickerHandler getCurrentSticker() {
        return currentSticker;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // List order is drawing order, so later stickers appear on top.
        for (StickerHandler sticker : stickers) {
            sticker.draw(canvas);
        }
        if (currentSticker == null) {
            return;
        }
        // Corners in the sticker's own space, mapped to view coordinates by its matrix.
        float[] c = {0, 0, currentSticker.getWidth(), 0,
                currentSticker.getWidth(), currentSticker.getHeight(), 0, currentSticker.getHeight()};
        currentSticker.matrix.mapPoints(c);
        if (showBorder) {
            for (int i = 0; i < 8; i += 2) {
                canvas.drawLine(c[i], c[i + 1], c[(i + 2) % 8], c[(i + 3) % 8], borderPaint);
            }
        }
        if (showIcons) {
            for (int i = 0; i < 8; i += 2) {
                // Uses the border paint at its default fill style, so the circles are solid white.
                canvas.drawCircle(c[i], c[i + 1], iconRadius, borderPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            currentSticker = null;
            // The search runs from last to first, so among overlapping stickers the topmost wins;
            // it stops at the first hit.
            for (int i = stickers.size() - 1; i >= 0 && currentSticker == null; i--) {
                if (stickers.get(i).contains(x, y)) {
                    currentSticker = stickers.get(i);
                }
            }
            // Redraws even on a miss, so the cleared sticker's border disappears.
            invalidate();
            if (currentSticker == null) {
                // A miss returns false on ACTION_DOWN, so the rest of the gesture goes to the
                // views underneath.
                return false;
            }
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && currentSticker != null) {
            // Moves by the change since the previous event.
            currentSticker.matrix.postTranslate(x - lastX, y - lastY);
            invalidate();
        }
        // Also stored on ACTION_DOWN, so the first move's change is measured from the touch point.
        lastX = x;
        lastY = y;
        return true;
    }
}
