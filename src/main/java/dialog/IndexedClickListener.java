package dialog;

import android.app.Activity;
import android.view.View;

/**
 * A click listener whose action is picked by index; 3 closes the activity (a back button).
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int index;
    public final Activity activity;

    public IndexedClickListener(int index, Activity activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (index == 3) {
            activity.finish();
        }
    }
}
