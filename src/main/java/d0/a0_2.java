package d0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list cell; n is its item view.
 */
public abstract class a0_2 extends RecyclerView.ViewHolder {
    public final View n;

    public a0_2(View view) {
        super(view);
        this.n = view;
    }
}
