/*
 * Holds the thumbnail view that AssetStickerAdapter assigns and loads for category 4 cells.
 */
package app.avatar;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class GlassesHolder extends RecyclerView.ViewHolder {

    public ImageView thumbnail;

    public GlassesHolder(View v) {
        super(v);
    }
}
