/*
 * Shows one square cell per colour in the list. Binding paints each cell with its colour, stores
 * that colour in the cell's tag and routes the click to this adapter. onClick reads the colour
 * back from the tag and applies it to the sticker view's current sticker. Nothing happens unless
 * that sticker is a StickerDrawable.
 */
package adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.caldevia.EditActivity;

import java.util.List;

import sticker.StickerDrawable;
import sticker.StickerHandler;

/**
 * Colour swatches; a pick colours the selected text sticker.
 */
public final class ItemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    public final EditActivity activity;
    public final List<Integer> colors;

    public ItemListAdapter(EditActivity activity, List<Integer> colors) {
        this.activity = activity;
        this.colors = colors;
    }

    /** The same adapter over the given list. */
    public ItemListAdapter(List<Integer> colors, EditActivity activity) {
        this(activity, colors);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the plain
        // swatch view.
        return new RecyclerView.ViewHolder(swatch(parent)) {
        };
    }

    /** A square cell that the bind colours; clicks go to listener. */
    public static View swatch(ViewGroup parent) {
        // 36 dp in pixels, e.g. density 2 gives 72 px cells with 72 / 6 = 12 px margins on every
        // side.
        int size = (int) (36 * parent.getResources().getDisplayMetrics().density);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.setMargins(size / 6, size / 6, size / 6, size / 6);
        View view = new View(parent.getContext());
        view.setLayoutParams(params);
        return view;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setBackgroundColor(colors.get(position));
        // All cells share one listener, so the tag is how onClick learns which colour was picked.
        holder.itemView.setTag(colors.get(position));
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    @Override
    public void onClick(View view) {
        // Reads the static stickerView, so EditActivity's onCreate must have set it before a
        // swatch is clicked.
        StickerHandler current = EditActivity.stickerView.getCurrentSticker();
        // The instanceof test also rejects null, so a click with no current sticker or a non-text
        // sticker does nothing.
        if (current instanceof StickerDrawable) {
            ((StickerDrawable) current).textPaint.setColor((Integer) view.getTag());
            // Changing the paint does not redraw the view, so it is invalidated here.
            EditActivity.stickerView.invalidate();
        }
    }
}
