package app.avatar;

import android.view.View;
import android.widget.ImageView;

import d0.a0_2;

/**
 * One cigarette cell; thumbnail is set by AssetStickerAdapter after construction.
 */
public final class CigaretteHolder extends a0_2 {

    public ImageView thumbnail;

    public CigaretteHolder(View v) {
        super(v);
    }
}
