/*
 * Tests the home screen's picture flows under Robolectric: the menu popup, picking from the
 * gallery or the document picker, taking a camera photo, cropping through UCropActivity and
 * opening the editor. Each flow records the picker or camera start and feeds a result back with
 * receiveResult. cropAndEdit() then runs the crop start (request 69) and returns the editor
 * intent, so assertSize can decode the cropped file. answerGalleryPick() registers an app for
 * ACTION_PICK; without one, Edit takes the document route. The gallery, document and camera starts
 * are told apart by their request codes.
 */
package com.caldevia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.core.content.FileProvider;

import app.editor.listeners.ImagePickerCallback;
import com.yalantis.ucrop.UCropActivity;
import picker.ImagePickerLauncher;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity home;

    @Before
    public void setUp() {
        // FileProvider caches its roots statically; each test has its own data dir.
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        home = controller.get();
    }

    @Test
    public void menuButtonPopupOpensPrivacyPolicy() {
        home.findViewById(R.id.mainmenu).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = (ListView) popup.getContentView();
        // The popup holds exactly one entry. Clicking it starts the privacy policy screen, and
        // after the looper runs the popup is dismissed.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Privacy Policy", ((MenuItem) list.getAdapter().getItem(0)).getTitle().toString());
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        ShadowLooper.idleMainLooper();
        assertEquals(PrivacyPolicy.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertFalse(popup.isShowing());
    }

    @Test
    public void galleryPickIsCopiedCroppedAndEdited() throws Exception {
        // The gallery app must be registered before Edit is tapped, because Edit takes the gallery
        // route only when something answers the pick.
        answerGalleryPick();
        home.findViewById(R.id.editbtn).performClick();
        IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(4972, pick.requestCode);
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // The picked content Uri is backed by a 320×240 PNG that the resolver streams back.
        shadowOf(home.getContentResolver()).registerInputStream(picked, new FileInputStream(image("mine.png", 320, 240)));
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        // The picked image is copied into the temp folder before cropping, so that folder holds
        // exactly one file.
        assertEquals(1, ImagePickerLauncher.getTempDirectory(home).listFiles().length);
        assertSize(cropAndEdit(), 320, 240);
    }

    @Test
    public void documentPickOfLargeImageIsScaledTo1440() throws Exception {
        // No gallery app answers ACTION_PICK, so Edit opens the document picker.
        home.findViewById(R.id.editbtn).performClick();
        IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(2924, pick.requestCode);
        Uri picked = Uri.parse("content://com.android.providers.media.documents/document/image%3A8");
        shadowOf(home.getContentResolver()).registerInputStream(picked, new FileInputStream(image("large.png", 2000, 1000)));
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        // A 2000×1000 image is scaled so its longer side becomes 1440, keeping the aspect: 1000 ×
        // 1440 / 2000 = 720.
        assertSize(cropAndEdit(), 1440, 720);
    }

    @Test
    public void cameraPhotoIsCroppedAndEditedAndCancelDeletesItsFile() throws Exception {
        home.findViewById(R.id.mybtn).performClick();
        IntentForResult capture = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(9068, capture.requestCode);
        // The camera gets a FileProvider Uri under the app's provider authority. The file behind
        // it is the last photo path kept in default preferences.
        Uri shared = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.thug.life.picture.editor.provider", shared.getAuthority());
        File photo = lastPhoto();
        assertEquals(ImagePickerLauncher.getTempDirectory(home), photo.getParentFile());
        // The camera app writes its photo into the shared file.
        assertTrue(image("shot.png", 600, 400).renameTo(photo));
        // A null result intent is enough, because the photo's location was fixed before the camera
        // started.
        shadowOf(home).receiveResult(capture.intent, Activity.RESULT_OK, null);
        assertSize(cropAndEdit(), 600, 400);

        home.findViewById(R.id.mybtn).performClick();
        capture = shadowOf(home).getNextStartedActivityForResult();
        File cancelled = lastPhoto();
        assertTrue(cancelled.exists());
        shadowOf(home).clearNextStartedActivities();
        // Cancelling the capture deletes the prepared file and starts neither crop nor editor.
        shadowOf(home).receiveResult(capture.intent, Activity.RESULT_CANCELED, null);
        assertFalse(cancelled.exists());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void failedCropReturns96AndIsLogged() throws Exception {
        ArrayList<File> files = new ArrayList<>();
        files.add(new File(home.getCacheDir(), "missing.jpg"));
        // Cropping a file that does not exist makes UCropActivity finish during create, with
        // result 96 and an error extra.
        new ImagePickerCallback(home).startCrop(files);
        IntentForResult crop = shadowOf(home).getNextStartedActivityForResult();
        UCropActivity cropActivity = Robolectric.buildActivity(UCropActivity.class, crop.intent).create().get();
        assertEquals(96, shadowOf(cropActivity).getResultCode());
        Throwable error = (Throwable) shadowOf(cropActivity).getResultIntent().getSerializableExtra("com.yalantis.ucrop.Error");
        shadowOf(home).clearNextStartedActivities();
        // Handing that result back must start nothing and log the error message under the tag
        // "Photos to Collage".
        shadowOf(home).receiveResult(crop.intent, 96, shadowOf(cropActivity).getResultIntent());
        assertNull(shadowOf(home).getNextStartedActivity());
        assertTrue(ShadowLog.getLogsForTag("Photos to Collage").stream().anyMatch(log -> log.msg.equals(error.getMessage())));
    }

    @Test
    public void permissionResult102FollowsPickerMode() {
        // pickerMode is set by hand. In mode 2, a denied grant (-1) starts nothing and a granted
        // one (0) opens the document picker. In mode 1, with a gallery registered, a grant opens
        // the gallery pick.
        utils.BitmapUtils.pickerMode = 2;
        home.onRequestPermissionsResult(102, new String[0], new int[] {-1});
        assertNull(shadowOf(home).getNextStartedActivityForResult());
        home.onRequestPermissionsResult(102, new String[0], new int[] {0});
        assertEquals(2924, shadowOf(home).getNextStartedActivityForResult().requestCode);
        utils.BitmapUtils.pickerMode = 1;
        answerGalleryPick();
        home.onRequestPermissionsResult(102, new String[0], new int[] {0});
        assertEquals(4972, shadowOf(home).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void leavingHomeEmptiesTempFolder() {
        // Tapping the camera button prepares one file in the temp folder, and destroying the
        // activity empties that folder.
        home.findViewById(R.id.mybtn).performClick();
        assertEquals(1, ImagePickerLauncher.getTempDirectory(home).listFiles().length);
        controller.pause().stop().destroy();
        assertEquals(0, ImagePickerLauncher.getTempDirectory(home).listFiles().length);
    }

    /** Runs the crop step that home asked for and returns the editor it then opens. */
    private Intent cropAndEdit() {
        IntentForResult crop = shadowOf(home).getNextStartedActivityForResult();
        // The crop activity is only created, and that alone is enough for it to set an OK result.
        assertEquals(69, crop.requestCode);
        UCropActivity cropActivity = Robolectric.buildActivity(UCropActivity.class, crop.intent).create().get();
        assertEquals(Activity.RESULT_OK, shadowOf(cropActivity).getResultCode());
        // Clearing earlier starts makes the next lookup see only what the crop result triggers.
        shadowOf(home).clearNextStartedActivities();
        shadowOf(home).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropActivity).getResultIntent());
        Intent edit = shadowOf(home).getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), edit.getComponent().getClassName());
        return edit;
    }

    private void answerGalleryPick() {
        ResolveInfo gallery = new ResolveInfo();
        gallery.activityInfo = new ActivityInfo();
        gallery.activityInfo.packageName = "com.example.gallery";
        gallery.activityInfo.name = "com.example.gallery.Pick";
        // Registers an app for ACTION_PICK on external images, so the home screen finds a gallery
        // to ask.
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), gallery);
    }

    private File lastPhoto() {
        // Reads the photo path that the camera flow stored in default preferences.
        return new File(PreferenceManager.getDefaultSharedPreferences(home).getString("pl.aprilapps.easyphotopicker.last_photo", null));
    }

    private File image(String name, int width, int height) throws IOException {
        // A blank bitmap of the given size is enough, since only its dimensions are checked later.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        File file = new File(home.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static void assertSize(Intent edit, int width, int height) throws IOException {
        // Decodes the file behind the editor intent's Uri path and compares "width x height" as
        // one string, so a failure shows both numbers.
        try (FileInputStream in = new FileInputStream(edit.getData().getPath())) {
            Bitmap cropped = BitmapFactory.decodeStream(in);
            assertEquals(width + "x" + height, cropped.getWidth() + "x" + cropped.getHeight());
        }
    }
}
