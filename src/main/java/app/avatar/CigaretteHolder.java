/*
 * Holds the thumbnail view that AssetStickerAdapter assigns and loads for category 1 cells.
 */
package app.avatar;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class CigaretteHolder extends RecyclerView.ViewHolder {

    public ImageView thumbnail;

    public CigaretteHolder(View v) {
        super(v);
    }
}
