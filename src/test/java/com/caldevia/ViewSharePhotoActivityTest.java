/*
 * Opens ViewSharePhotoActivity on a generated oversized JPEG passed as the intent's file URI. It
 * checks that the shown bitmap is scaled down to fit within 1024x1024, that the share button
 * passes the photo path to ShareActivity, and that the back button finishes the activity. It also
 * checks that the options menu shares through a chooser and hides the edit item. photo() is also
 * used by ShareActivityTest.
 */
package com.caldevia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.Menu;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ViewSharePhotoActivityTest {
    File photo;
    ViewSharePhotoActivity activity;

    /** A blue photo larger than the viewer's 1024x1024 bounds. */
    static File photo() throws Exception {
        // The same fixed path under the files dir is used each time, so repeated calls overwrite
        // one file; mkdirs creates the subfolder.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "ThugLifeMaker/big.jpg");
        file.getParentFile().mkdirs();
        // At 3000x2000 both sides exceed 1024, so the bounds check below passes only if the viewer
        // scales the image down.
        Bitmap bitmap = Bitmap.createBitmap(3000, 2000, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF2040C0);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    @Before
    public void openViewer() throws Exception {
        // The menu share builds a FileProvider URI too, so the cached roots from an earlier test's
        // files dir are cleared first.
        new ShareActivityTest().clearFileProviderRoots();
        photo = photo();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewSharePhotoActivity.class).setData(Uri.fromFile(photo));
        activity = Robolectric.buildActivity(ViewSharePhotoActivity.class, intent).setup().get();
    }

    @Test
    public void showsPhotoWithinBoundsAndButtonsCloseOrOpenShare() {
        // The cast requires the viewer to set a plain BitmapDrawable; any other drawable type
        // throws ClassCastException here.
        Bitmap shown = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.road_image)).getDrawable()).getBitmap();
        assertTrue(shown.getWidth() <= 1024 && shown.getHeight() <= 1024);

        activity.shareButton.performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        // ShareActivity gets the absolute file path as a string extra, not the URI the viewer was
        // opened with.
        assertEquals(photo.getAbsolutePath(), share.getStringExtra("img"));

        activity.backButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void menuSharesThroughChooserAndHidesEdit() {
        // No action bar inflates a menu here, so the test runs onCreateOptionsMenu and
        // onPrepareOptionsMenu itself on a RoboMenu, in that order.
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        activity.onPrepareOptionsMenu(menu);
        assertTrue(menu.findItem(R.id.menu_share).isVisible());
        assertFalse(menu.findItem(R.id.edit).isVisible());

        activity.onOptionsItemSelected(menu.findItem(R.id.menu_share));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT, so the action and FileProvider
        // authority are checked on that inner intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.thug.life.picture.editor.provider", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
    }
}
