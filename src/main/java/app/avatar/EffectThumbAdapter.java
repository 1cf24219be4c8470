/*
 * Fills a list of effect thumbnails, one cell per name, each with a scaled image, a colored label
 * strip and a short label. Each cell keeps its name as a tag so the shared click handler can tell
 * cells apart. A click stores that name as the host EditActivity's selected effect and calls
 * applyEffect(), unless the loading view is showing.
 */
package app.avatar;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.caldevia.EditActivity;
import com.caldevia.R;

import editor.EditorHost;

import utils.BitmapUtils;

import java.util.ArrayList;

/**
 *
 * Adapter for effects thumb selector
 *
 */

public final class EffectThumbAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * Each name is both the image loaded for its cell and the tag a click passes on.
     */
    public String[] names;
    public EditorHost host;
    public Context context;
    public int thumbWidth;
    public ArrayList colors;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((EffectThumbHolder)holder).thumbnail.setImageBitmap(BitmapUtils.loadScaledBitmap(this.context, new int[] {200, 200}, this.names[position]));
        // Strip height uses integer division, so a width of 200 gives 50; its color then cycles,
        // so with 5 colors position 7 gets index 2, and colors must not be empty.
        RelativeLayout.LayoutParams labelParams = new RelativeLayout.LayoutParams(this.thumbWidth, this.thumbWidth / 4);
        labelParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        ((EffectThumbHolder)holder).background.setLayoutParams(labelParams);
        ((EffectThumbHolder)holder).background.setBackgroundColor(Color.parseColor((String) this.colors.get(position % this.colors.size())));
        // Position 0 is labeled NO and position 3 reads E3.
        holder.itemView.setTag(this.names[position]);
        ((EffectThumbHolder)holder).label.setText(position == 0 ? "NO" : "E" + position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_effect_thumb, parent, false);
        EffectThumbHolder holder = new EffectThumbHolder(v);
        holder.thumbnail = v.findViewById(2131361968);
        holder.background = v.findViewById(2131362065);
        holder.label = v.findViewById(2131362137);
        // One listener is shared by every cell. A click is told apart only by the tag set in
        // onBindViewHolder().
        v.setOnClickListener(this);
        return holder;
    }

    @Override
    public final int getItemCount() {
        return this.names.length;
    }

    @Override
    public final void onClick(View view) {
        // With no host a click does nothing; the owner must be an EditActivity or the cast throws.
        if (this.host != null) {
            String tag = (String)view.getTag();
            // Only a GONE loading view lets clicks through.
            if (((EditActivity)this.host.owner).loadingView.getVisibility() == View.GONE) {
                if (tag.contains("thumb_effect_")) {
                    EditActivity activity = (EditActivity)this.host.owner;
                    activity.selectedEffect = tag;
                    activity.applyEffect();
                }
            }
        }
    }
}
