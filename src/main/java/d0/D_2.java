package d0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView adapter whose subclasses create holders in e(), bind them in d() and count items in
 * a().
 */
public abstract class D_2 extends RecyclerView.Adapter<a0_2> {
    public abstract a0_2 e(RecyclerView parent);

    public abstract void d(a0_2 holder, int position);

    public abstract int a();

    @Override
    public final a0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return e((RecyclerView) parent);
    }

    @Override
    public final void onBindViewHolder(a0_2 holder, int position) {
        d(holder, position);
    }

    @Override
    public final int getItemCount() {
        return a();
    }
}
