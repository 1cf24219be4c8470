/*
 * Holds the thumbnail view AssetStickerAdapter loads for category 9 and any category outside 0 to
 * 8.
 */
package app.avatar;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class WeaponHolder extends RecyclerView.ViewHolder {

    public ImageView thumbnail;

    public WeaponHolder(View v) {
        super(v);
    }
}
