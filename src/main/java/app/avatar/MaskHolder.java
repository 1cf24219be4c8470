package app.avatar;

import android.view.View;
import android.widget.ImageView;

import d0.a0_2;

/**
 * One mask cell; thumbnail is set by AssetStickerAdapter after construction.
 */
public final class MaskHolder extends a0_2 {

    public ImageView thumbnail;

    public MaskHolder(View v) {
        super(v);
    }
}
