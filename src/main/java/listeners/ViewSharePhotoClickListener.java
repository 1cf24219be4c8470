/*
 * Serves the photo viewer's two buttons, chosen by action: 0 closes the viewer, and any other
 * value opens the share screen.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.caldevia.ShareActivity;
import com.caldevia.ViewSharePhotoActivity;

/**
 * The photo viewer's buttons: 0 = back, 1 = open the share screen with the photo's path.
 */
public final class ViewSharePhotoClickListener implements View.OnClickListener {
    public final ViewSharePhotoActivity activity;
    public final int action;

    public ViewSharePhotoClickListener(ViewSharePhotoActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        if (action == 0) {
            activity.finish();
        } else {
            Intent intent = new Intent(activity, ShareActivity.class);
            // The share screen gets the viewer's imagePath under the "img" extra.
            intent.putExtra("img", activity.imagePath);
            activity.startActivity(intent);
        }
    }
}
