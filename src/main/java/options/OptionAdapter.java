/*
 * Lists colour swatches and, for type 1, applies the tapped colour as the shadow of the selected
 * text sticker. Each bound swatch carries its colour as its tag. onClick stores that colour in
 * ShadowConfig and rebuilds the paint's shadow layer from all four ShadowConfig values, so radius
 * and offsets set elsewhere are kept. Any type other than 1 does nothing on click.
 */
package options;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.caldevia.EditActivity;

import java.util.List;

import adapters.ItemListAdapter;
import shadow.ShadowConfig;
import sticker.StickerDrawable;

/**
 * Colour swatches for a text option; type 1 is the shadow colour.
 */
public final class OptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * The caller sets items and type before the list is shown. items must be non-null by the time
     * the RecyclerView asks for a count.
     */
    public List<Integer> items;
    public int type;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(ItemListAdapter.swatch(parent)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setBackgroundColor(items.get(position));
        holder.itemView.setTag(items.get(position));
        // The listener is set on each bind. One adapter serves every row and reads the colour from
        // the row's tag.
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Type 1: stores the shadow colour and re-applies the shadow, as the shadow bars do. */
    @Override
    public void onClick(View view) {
        if (type == 1) {
            // The colour is stored even when no text sticker is selected, so a later shadow change
            // still uses it.
            ShadowConfig.shadowColor = (Integer) view.getTag();
            if (EditActivity.stickerView.getCurrentSticker() instanceof StickerDrawable) {
                ((StickerDrawable) EditActivity.stickerView.getCurrentSticker()).textPaint.setShadowLayer(ShadowConfig.shadowRadius, ShadowConfig.shadowDx, ShadowConfig.shadowDy, ShadowConfig.shadowColor);
                EditActivity.stickerView.invalidate();
            }
        }
    }
}
