/*
 * Handles follow-up work after an image pick: one method removes the camera photo whose path is
 * kept in default shared preferences, and the other sends the first picked file to uCrop, which
 * writes the cropped JPEG into the app cache.
 */
package app.editor.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.caldevia.MainActivity;
import com.yalantis.ucrop.UCropActivity;

import callbacks.PickerCallback;
import media.ImageSource;

import java.io.File;
import java.util.ArrayList;

public final class ImagePickerCallback extends PickerCallback {
    public final MainActivity activity;

    public ImagePickerCallback(MainActivity mainActivity) {
        activity = mainActivity;
    }

    /**
     * Only camera-sourced images are touched; a missing preference entry or a path whose file no
     * longer exists leaves nothing to delete, and the delete result is ignored.
     */
    public final void deleteLastCameraPhoto(ImageSource imageSource) {
        if (imageSource == ImageSource.CAMERA) {
            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
            File file = null;
            String string = defaultSharedPreferences.getString("pl.aprilapps.easyphotopicker.last_photo", null);
            if (string != null) {
                File file2 = new File(string);
                if (file2.exists()) {
                    file = file2;
                }
            }
            if (file != null) {
                file.delete();
            }
        }
    }

    /**
     * Expects at least one element, and the first must be a File: an empty list throws
     * IndexOutOfBoundsException and another element type throws ClassCastException.
     */
    public final void startCrop(ArrayList arrayList) {
        Uri fromFile = Uri.fromFile((File) arrayList.get(0));
        // The output is always the same cache file, so each crop overwrites the previous one.
        Uri fromFile2 = Uri.fromFile(new File(activity.getCacheDir(), "CropImage.jpg"));
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("com.yalantis.ucrop.InputUri", fromFile);
        bundle.putParcelable("com.yalantis.ucrop.OutputUri", fromFile2);
        bundle.putFloat("com.yalantis.ucrop.AspectRatioX", 0.0f);
        bundle.putFloat("com.yalantis.ucrop.AspectRatioY", 0.0f);
        bundle.putInt("com.yalantis.ucrop.MaxSizeX", 1440);
        bundle.putInt("com.yalantis.ucrop.MaxSizeY", 1440);
        Bundle bundle2 = new Bundle();
        bundle2.putString("com.yalantis.ucrop.CompressionFormatName", Bitmap.CompressFormat.JPEG.name());
        bundle2.putInt("com.yalantis.ucrop.StatusBarColor", Color.parseColor("#1E1F23"));
        bundle2.putInt("com.yalantis.ucrop.UcropToolbarWidgetColor", Color.parseColor("#ffffff"));
        bundle2.putInt("com.yalantis.ucrop.ToolbarColor", Color.parseColor("#1E1F23"));
        bundle2.putInt("com.yalantis.ucrop.UcropColorControlsWidgetActive", Color.parseColor("#8A8FA3"));
        // Style options are merged into the main bundle so every key reaches uCrop as a top-level
        // extra.
        bundle.putAll(bundle2);
        intent.setClass(activity, UCropActivity.class);
        intent.putExtras(bundle);
        // The activity's onActivityResult must match request code 69 to pick up the crop result.
        activity.startActivityForResult(intent, 69);
    }
}
