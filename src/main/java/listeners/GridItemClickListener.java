/*
 * Handles taps on the My creations grid by opening the tapped image in the photo viewer.
 */
package listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.caldevia.CreationActivity;
import com.caldevia.ViewSharePhotoActivity;

import java.io.File;

/**
 * Opens the tapped image of My creations in ViewSharePhotoActivity.
 */
public final class GridItemClickListener implements AdapterView.OnItemClickListener {
    public final CreationActivity activity;

    public GridItemClickListener(CreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, ViewSharePhotoActivity.class);
        // The position indexes the activity's imagePaths list, so the grid and that list must keep
        // the same order. The path is sent as a file Uri in the intent's data.
        intent.setData(Uri.fromFile(new File((String) activity.imagePaths.get(position))));
        activity.startActivity(intent);
    }
}
