/*
 * Starts image picking from the gallery button: from API 33 it picks at once, and on older
 * releases it asks for both external-storage permissions through Dexter, whose kind 1 result
 * branch repeats the same picking steps after a grant.
 */
package app.editor.listeners;

import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import com.karumi.dexter.Dexter;
import com.caldevia.MainActivity;

import permission.PermissionErrorListener;
import picker.ImagePickerLauncher;
import utils.BitmapUtils;

public final class GalleryClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public GalleryClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // From Android 13 on, no storage permission is requested before picking
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            try {
                // Sets the shared static picker mode to 1 before any picker opens; the camera path
                // in MainMenuClickListener sets 2 instead.
                BitmapUtils.pickerMode = 1;
                // This PICK intent is never started; it only probes whether some app can handle
                // it, and when none can, the documents picker is opened instead.
                Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    ImagePickerLauncher.openGallery(activity);
                } else {
                    ImagePickerLauncher.openDocuments(activity);
                }
            } catch (Exception e) {
                Log.i("Photos to Collage", String.valueOf(e.getMessage()));
            }
        } else {
            Dexter.withActivity(activity).withPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE").withListener(new PermissionResultListener(1, this)).withErrorListener(new PermissionErrorListener(2, this)).onSameThread().check();
        }
    }
}
