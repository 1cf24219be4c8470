/*
 * Draws a text sticker: a background drawable fills iconDstRect, with the text centred over it,
 * and the inherited matrix places the whole sticker. refreshLayout builds a StaticLayout that fits
 * the box. draw builds that layout on demand, then paints the background and then the text. The
 * reported width and height are those of iconDstRect. A caller that changes text, textPaint or
 * iconDstRect must call refreshLayout again, as FontAdapter does, because draw reuses the last
 * layout.
 */
package sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * The text sticker: text drawn over iconDrawable, which fills iconDstRect and sets the size.
 */
public class StickerDrawable extends StickerHandler {
    public final Context context;
    public String text;
    public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    public Drawable iconDrawable;
    public final Rect iconSrcRect = new Rect();
    public final Rect iconDstRect = new Rect();
    public StaticLayout textLayout;
    /**
     * Opacity shared by background and text, set through applyProgress; 255 is opaque.
     */
    public int alpha = 255;

    public StickerDrawable(Context context) {
        this.context = context;
    }

    /** Lays the text out in the background's box, shrinking the text size until it fits. */
    public void refreshLayout() {
        float density = context.getResources().getDisplayMetrics().density;
        // Padding is an eighth of the box height, applied on each side. For example, a 400 x 200
        // box gives padding 25 and a wrap width of 350 px.
        int padding = iconDstRect.height() / 8;
        // At least 1, so the layout builder never gets a zero or negative width.
        int width = Math.max(1, iconDstRect.width() - 2 * padding);
        // Starts at 40 dp and steps down 1 dp per try.
        float size = 40 * density;
        do {
            textPaint.setTextSize(size);
            // null text is laid out as empty.
            String content = text == null ? "" : text;
            textLayout = StaticLayout.Builder.obtain(content, 0, content.length(), textPaint, width)
                    .setAlignment(alignment).build();
            // The loop stops once the text fits the padded height or the next size would be under
            // 8 dp. For example, at density 2 the sizes tried are 80, 78 and so on, down to 16 px.
            // Text still too tall at that point is kept at 8 dp.
            size -= density;
        } while (textLayout.getHeight() > iconDstRect.height() - 2 * padding && size >= 8 * density);
    }

    @Override
    public void draw(Canvas canvas) {
        // A released or never laid-out sticker is laid out on its first draw.
        if (textLayout == null) {
            refreshLayout();
        }
        canvas.save();
        // Drawing happens in the sticker's own box coordinates; save and restore keep this matrix
        // from carrying over to later drawing.
        canvas.concat(matrix);
        if (iconDrawable != null) {
            iconDrawable.setBounds(iconDstRect);
            iconDrawable.setAlpha(alpha);
            iconDrawable.draw(canvas);
        }
        textPaint.setAlpha(alpha);
        // Centres the layout in iconDstRect. The layout is as wide as the wrap width, so
        // horizontal placement comes from this offset together with the alignment.
        canvas.translate(iconDstRect.left + (iconDstRect.width() - textLayout.getWidth()) / 2f,
                iconDstRect.top + (iconDstRect.height() - textLayout.getHeight()) / 2f);
        textLayout.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return iconDstRect.width();
    }

    @Override
    public int getHeight() {
        return iconDstRect.height();
    }

    @Override
    public void applyProgress(int progress) {
        // Takes effect on the next draw, for both background and text.
        alpha = progress;
    }

    @Override
    public void release() {
        iconDrawable = null;
        // The layout is dropped too, so a later draw rebuilds it, without a background.
        textLayout = null;
    }
}
