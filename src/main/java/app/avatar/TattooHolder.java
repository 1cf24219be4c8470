/*
 * Holds the thumbnail view that AssetStickerAdapter assigns and loads for category 7 cells.
 */
package app.avatar;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class TattooHolder extends RecyclerView.ViewHolder {

    public ImageView thumbnail;

    public TattooHolder(View v) {
        super(v);
    }
}
