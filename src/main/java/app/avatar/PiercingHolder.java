/*
 * Holds the thumbnail view that AssetStickerAdapter assigns and loads for category 6 cells.
 */
package app.avatar;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class PiercingHolder extends RecyclerView.ViewHolder {

    public ImageView thumbnail;

    public PiercingHolder(View v) {
        super(v);
    }
}
