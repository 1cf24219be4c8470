/*
 * Holds the thumbnail view that AssetStickerAdapter assigns and loads for category 2 cells.
 */
package app.avatar;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class DecorationHolder extends RecyclerView.ViewHolder {

    public ImageView thumbnail;

    public DecorationHolder(View v) {
        super(v);
    }
}
