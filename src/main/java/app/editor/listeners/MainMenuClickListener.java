/*
 * Handles two main-screen buttons chosen by action: 0 opens the popup menu anchored at the
 * activity's menu button, and any other value opens the camera.
 */
package app.editor.listeners;

import android.util.Log;
import android.view.View;

import com.caldevia.MainActivity;

import picker.ImagePickerLauncher;
import utils.BitmapUtils;

public final class MainMenuClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.showPopup(activity.menuButton);
                break;
            default:
                try {
                    // Picker mode 2 marks a camera pick, unlike the 1 set by the gallery path;
                    // failures to open the camera are only logged.
                    BitmapUtils.pickerMode = 2;
                    ImagePickerLauncher.openCamera(activity);
                } catch (Exception e) {
                    Log.i("Photos to Collage", String.valueOf(e.getMessage()));
                }
                break;
        }
    }
}
