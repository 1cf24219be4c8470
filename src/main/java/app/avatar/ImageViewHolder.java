package app.avatar;

import android.view.View;
import android.widget.ImageView;

import recycler.ItemHolder;

public final class ImageViewHolder extends ItemHolder {
    /**
     * The constructor never sets this; it stays null until assigned.
     */
    public ImageView image;

    public ImageViewHolder(View itemView) {
        super(itemView);
    }

}
