/*
 * Wraps an item view for a RecyclerView; the constructor leaves the image field null.
 */
package app.avatar;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public ImageView image;

    public ImageViewHolder(View itemView) {
        super(itemView);
    }

}
