package app.avatar;

import android.view.View;
import android.widget.ImageView;

import d0.a0_2;

/**
 * One game cell; thumbnail is set by AssetStickerAdapter after construction.
 */
public final class GameHolder extends a0_2 {

    public ImageView thumbnail;

    public GameHolder(View v) {
        super(v);
    }
}
