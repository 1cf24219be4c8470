/*
 * Shows a list of fonts and applies the tapped one to the text sticker currently selected in the
 * editor. onBindViewHolder draws each row in its own font and stores the font's asset path as the
 * row view's tag. onClick reads that tag back, so a click uses the path from the row's latest
 * binding. The adapter is the one click listener for every row, set once when the row view is
 * inflated.
 */
package fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldevia.EditActivity;
import com.caldevia.R;

import java.io.File;
import java.util.ArrayList;

import sticker.StickerDrawable;
import sticker.StickerHandler;

/**
 * The font list; a pick sets the selected text sticker's typeface from that font asset.
 */
public final class FontAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    public final Context context;
    public final ArrayList<FontItem> items;

    public FontAdapter(Context context, ArrayList<FontItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_font, parent, false);
        // One listener serves every row. Rows are told apart by their tag, not by position, so
        // recycled views need no new listener.
        view.setOnClickListener(this);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FontItem item = items.get(position);
        ((ImageView) holder.itemView.findViewById(R.id.fontIcon)).setImageResource(item.imageId);
        TextView name = holder.itemView.findViewById(R.id.fontName);
        // The label is the font file's name only; for example, "fonts/Roboto.ttf" shows as
        // "Roboto.ttf".
        name.setText(new File(item.fontPath).getName());
        name.setTypeface(Typeface.createFromAsset(context.getAssets(), item.fontPath));
        // onClick reads this tag, so it must be set on each bind, before any click on the row.
        holder.itemView.setTag(item.fontPath);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onClick(View view) {
        // Only a text sticker takes a font. With no sticker selected, or with a bitmap sticker,
        // nothing changes.
        StickerHandler current = EditActivity.stickerView.getCurrentSticker();
        if (current instanceof StickerDrawable) {
            ((StickerDrawable) current).textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), (String) view.getTag()));
            ((StickerDrawable) current).refreshLayout();
            // A new typeface changes the text's size, so refreshLayout re-fits it to the box
            // before the view redraws.
            EditActivity.stickerView.invalidate();
        }
    }
}
