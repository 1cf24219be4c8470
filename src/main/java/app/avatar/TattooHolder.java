package app.avatar;

import android.view.View;
import android.widget.ImageView;

import d0.a0_2;

/**
 * One tattoo cell; thumbnail is set by AssetStickerAdapter after construction.
 */
public final class TattooHolder extends a0_2 {

    public ImageView thumbnail;

    public TattooHolder(View v) {
        super(v);
    }
}
