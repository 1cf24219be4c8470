package app.avatar;

import android.view.View;
import android.widget.ImageView;

import d0.a0_2;

/**
 * One text cell; thumbnail is set by AssetStickerAdapter after construction.
 */
public final class TextHolder extends a0_2 {

    public ImageView thumbnail;

    public TextHolder(View v) {
        super(v);
    }
}
