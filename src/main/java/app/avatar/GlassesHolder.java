package app.avatar;

import android.view.View;
import android.widget.ImageView;

import d0.a0_2;

/**
 * One glasses cell; thumbnail is set by AssetStickerAdapter after construction.
 */
public final class GlassesHolder extends a0_2 {

    public ImageView thumbnail;

    public GlassesHolder(View v) {
        super(v);
    }
}
