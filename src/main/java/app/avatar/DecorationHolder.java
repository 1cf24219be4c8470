package app.avatar;

import android.view.View;
import android.widget.ImageView;

import d0.a0_2;

/**
 * One decoration cell; thumbnail is set by AssetStickerAdapter after construction.
 */
public final class DecorationHolder extends a0_2 {

    public ImageView thumbnail;

    public DecorationHolder(View v) {
        super(v);
    }
}
