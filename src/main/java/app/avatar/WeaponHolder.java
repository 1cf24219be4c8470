package app.avatar;

import android.view.View;
import android.widget.ImageView;

import d0.a0_2;

/**
 * One weapon cell; thumbnail is set by AssetStickerAdapter after construction.
 */
public final class WeaponHolder extends a0_2 {

    public ImageView thumbnail;

    public WeaponHolder(View v) {
        super(v);
    }
}
