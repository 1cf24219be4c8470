/*
 * Receives Dexter's result for a storage-permission request and, by kind, casts the owner and runs
 * the deferred action: saving the edited photo, opening the gallery picker, or starting the
 * creation screen. Grant and permanent denial are checked separately, so a denial that is not
 * permanent does nothing at all. Every rationale callback continues the request without showing
 * any explanation.
 */
package app.editor.listeners;

import android.content.Intent;
import android.provider.MediaStore;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.caldevia.CreationActivity;
import com.caldevia.EditActivity;
import com.caldevia.MainActivity;

import app.ads.PhotoSaveTask;
import picker.ImagePickerLauncher;
import utils.BitmapUtils;

import java.util.List;

/**
 * Handles storage permission results. The owner depends on kind:
 * 0 = EditActivity, 1 = GalleryClickListener, otherwise CreationClickListener.
 */
public final class PermissionResultListener implements MultiplePermissionsListener {
    /**
     * Chooses the branch in both callbacks; it must agree with the owner's type or the cast in
     * onPermissionsChecked throws ClassCastException.
     */
    public final int kind;
    /**
     * Typed as Object so one listener can serve three different owners; each branch casts it back.
     */
    public final Object owner;

    public PermissionResultListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport report) {
        switch (kind) {
            case 0:
                EditActivity editActivity = (EditActivity) owner;
                // Only a grant of every requested permission starts the save; a partial grant
                // skips it.
                if (report.areAllPermissionsGranted()) {
                    new PhotoSaveTask(editActivity).execute();
                }
                // Permanent denial means the system prompt will not appear again, so this dialog
                // points to the app settings as the remaining way to grant access.
                if (report.isAnyPermissionPermanentlyDenied()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(editActivity);
                    builder.setTitle("Need Permissions");
                    builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
                    SettingsClickListener settingsListener = new SettingsClickListener(editActivity, 0);
                    builder.setPositiveButton("GOTO SETTINGS", settingsListener);
                    CancelClickListener cancelListener = new CancelClickListener(0);
                    builder.setNegativeButton("Cancel", cancelListener);
                    builder.create().show();
                }
                break;
            case 1:
                GalleryClickListener galleryClickListener = (GalleryClickListener) owner;
                // Repeats GalleryClickListener's API 33 branch step for step, so a change to
                // either must be copied to the other.
                if (report.areAllPermissionsGranted()) {
                    try {
                        BitmapUtils.pickerMode = 1;
                        Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        if (intent.resolveActivity(galleryClickListener.activity.getPackageManager()) != null) {
                            ImagePickerLauncher.openGallery(galleryClickListener.activity);
                        } else {
                            ImagePickerLauncher.openDocuments(galleryClickListener.activity);
                        }
                    } catch (Exception e) {
                        Log.i("Photos to Collage", String.valueOf(e.getMessage()));
                    }
                }
                if (report.isAnyPermissionPermanentlyDenied()) {
                    // Here the dialog comes from MainActivity instead of being built inline as for
                    // the edit screen.
                    MainActivity.showPermissionDialog(galleryClickListener.activity);
                }
                break;
            // Any kind other than 0 and 1 lands here; CreationClickListener passes 2.
            default:
                CreationClickListener creationClickListener = (CreationClickListener) owner;
                if (report.areAllPermissionsGranted()) {
                    try {
                        creationClickListener.activity.startActivity(new Intent().setClass(creationClickListener.activity, CreationActivity.class));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (report.isAnyPermissionPermanentlyDenied()) {
                    MainActivity.showPermissionDialog(creationClickListener.activity);
                }
                break;
        }
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List permissions, PermissionToken token) {
        switch (kind) {
            case 0:
                // Continuing without a rationale lets Dexter go on and show the system permission
                // prompt again.
                token.continuePermissionRequest();
                break;
            case 1:
                token.continuePermissionRequest();
                break;
            default:
                token.continuePermissionRequest();
                break;
        }
    }
}
