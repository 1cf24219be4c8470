/*
 * Holds the thumbnail view that AssetStickerAdapter assigns and loads for category 8 cells.
 */
package app.avatar;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class TextHolder extends RecyclerView.ViewHolder {

    public ImageView thumbnail;

    public TextHolder(View v) {
        super(v);
    }
}
