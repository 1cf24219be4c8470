package app.avatar;

import android.view.View;
import android.widget.ImageView;

import d0.a0_2;

/**
 * One piercing cell; thumbnail is set by AssetStickerAdapter after construction.
 */
public final class PiercingHolder extends a0_2 {

    public ImageView thumbnail;

    public PiercingHolder(View v) {
        super(v);
    }
}
