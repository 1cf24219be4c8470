/*
 * Holds the thumbnail view that AssetStickerAdapter assigns and loads for category 5 cells.
 */
package app.avatar;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class MaskHolder extends RecyclerView.ViewHolder {

    public ImageView thumbnail;

    public MaskHolder(View v) {
        super(v);
    }
}
