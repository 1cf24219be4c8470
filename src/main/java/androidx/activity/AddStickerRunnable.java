/*
 * Holds the arguments of one deferred addSticker call, for posting until the sticker view has a
 * size. run adds the sticker only when kind is 9. For any other kind it does nothing.
 */
package androidx.activity;

import com.caldevia.textSticker.xiaopo.flying.logoSticker.StickerView;

import sticker.StickerHandler;

/** Kind 9: adds the sticker to the view once the view is laid out. */
public final class AddStickerRunnable implements Runnable {
    public final StickerView view;
    public final StickerHandler sticker;
    public final int position;
    public final int kind;
    public final int extra;

    public AddStickerRunnable(StickerView view, StickerHandler sticker, int position, int kind, int extra) {
        this.view = view;
        this.sticker = sticker;
        this.position = position;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public final void run() {
        if (kind == 9) {
            view.addSticker(sticker, position);
        }
    }
}
