/*
 * Holds the thumbnail view that AssetStickerAdapter assigns and loads for category 3 cells.
 */
package app.avatar;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class GameHolder extends RecyclerView.ViewHolder {

    public ImageView thumbnail;

    public GameHolder(View v) {
        super(v);
    }
}
