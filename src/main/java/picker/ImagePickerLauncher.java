/*
 * Starts the three ways of picking a photo and turns each result into a file list passed to
 * PickerCallback.startCrop. Gallery and document picks return a content Uri, which handlePickedUri
 * copies into a temp file under the cache. A camera shot is written straight to a temp file.
 * openCamera saves that file's path in default shared preferences so handleCameraResult can find
 * it later. Results are told apart by request codes 4972, 2924 and 9068, and each result path
 * resets BitmapUtils.pickerMode.
 */
package picker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.caldevia.R;

import callbacks.PickerCallback;
import utils.BitmapUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/** Opens the gallery, document and camera pickers and turns their results into files to crop. */
public final class ImagePickerLauncher {
    /** Where the camera file's path is kept between openCamera and its result. */
    public static final String LAST_PHOTO = "pl.aprilapps.easyphotopicker.last_photo";

    public static void openGallery(Activity activity) {
        // ACTION_PICK on the external images table; the result arrives with request code 4972.
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 4972);
    }

    public static void openDocuments(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Only image types are offered. CATEGORY_OPENABLE limits results to content that can be
        // opened as a stream, which copyUriToTempFile needs.
        intent.setType("image/*");
        activity.startActivityForResult(intent, 2924);
    }

    /** The camera writes into a new temp file, shared through the FileProvider. */
    public static void openCamera(Activity activity) throws IOException {
        // The file is created before the camera starts, so the camera writes into it rather than
        // choosing its own place.
        File file = File.createTempFile("camera_", ".jpg", getTempDirectory(activity));
        // commit writes synchronously, so the path is stored before the camera app takes over.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString(LAST_PHOTO, file.getPath()).commit();
        // The authority must match the FileProvider declared for the app, or getUriForFile throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(activity, activity.getString(R.string.fileprovider_authority), file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Grants the camera app read and write access to this Uri so it can save the capture.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, 9068);
    }

    public static File getTempDirectory(Context context) {
        File dir = new File(context.getCacheDir(), "picker");
        // The result of mkdirs is not checked; it returns false when the directory already exists.
        dir.mkdirs();
        return dir;
    }

    /** Copies the picked content into a new file in the temp directory. */
    public static File copyUriToTempFile(Context context, Uri uri) throws IOException {
        // Each call makes a new, uniquely named file in the picker directory.
        File file = File.createTempFile("picked_", ".jpg", getTempDirectory(context));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // A null stream becomes an IOException, so the caller's catch block handles it.
            if (in == null) {
                throw new IOException("Cannot open " + uri);
            }
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read reports the end of the stream.
            for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }

    public static void handlePickedUri(Intent intent, Activity activity, PickerCallback callback) {
        try {
            ArrayList<File> files = new ArrayList<>();
            // intent.getData() is the picked content's Uri, so the crop here always gets a
            // one-element list.
            files.add(copyUriToTempFile(activity, intent.getData()));
            resetImageSource(activity);
            callback.startCrop(files);
        } catch (IOException e) {
            // On failure pickerMode is still reset, the error is logged, and startCrop is not
            // called.
            resetImageSource(activity);
            Log.i("Photos to Collage", e.getMessage());
        }
    }

    public static void handleCameraResult(Activity activity, PickerCallback callback) {
        // This is null when openCamera never stored a path.
        String path = PreferenceManager.getDefaultSharedPreferences(activity).getString(LAST_PHOTO, null);
        resetImageSource(activity);
        // Crops only when the stored path names a file that exists.
        if (path != null && new File(path).exists()) {
            ArrayList<File> files = new ArrayList<>();
            files.add(new File(path));
            callback.startCrop(files);
        }
    }

    /** The pick is over; the kept camera path stays for deleteLastCameraPhoto. */
    public static void resetImageSource(Context context) {
        BitmapUtils.pickerMode = 0;
    }
}
