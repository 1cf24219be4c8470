package app.avatar;

import android.view.View;
import android.widget.ImageView;

import d0.a0_2;

public final class ImageViewHolder extends a0_2 {
    /**
     * The constructor never sets this; it stays null until assigned.
     */
    public ImageView image;

    public ImageViewHolder(View itemView) {
        super(itemView);
    }

}
