/*
 * Holds the image, colored label strip and text of one effect cell, assigned by EffectThumbAdapter
 * after construction.
 */
package app.avatar;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class EffectThumbHolder extends RecyclerView.ViewHolder {

    public ImageView thumbnail;
    public RelativeLayout background;
    public TextView label;

    public EffectThumbHolder(View v) {
        super(v);
    }
}
