package com.caldevia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewSharePhotoActivityTest {

    static ViewSharePhotoActivity open(File file) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewSharePhotoActivity.class).setData(Uri.fromFile(file));
        return Robolectric.buildActivity(ViewSharePhotoActivity.class, intent).setup().get();
    }

    static File photo() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "ThugLifeMaker/big.jpg");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(3000, 2000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    @Test
    public void showsPhotoWithinBoundsAndButtonsCloseOrOpenShare() throws Exception {
        File file = photo();
        ViewSharePhotoActivity activity = open(file);
        Bitmap shown = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.road_image)).getDrawable()).getBitmap();
        assertTrue(shown.getWidth() <= 1024 && shown.getHeight() <= 1024 && shown.getWidth() > 0);

        activity.shareButton.performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(file.getAbsolutePath(), share.getStringExtra("img"));

        activity.backButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void menuSharesThroughChooserAndHidesEdit() throws Exception {
        ViewSharePhotoActivity activity = open(photo());
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        activity.onPrepareOptionsMenu(menu);
        assertTrue(menu.findItem(R.id.menu_share).isVisible());
        assertFalse(menu.findItem(R.id.edit).isVisible());

        activity.onOptionsItemSelected(menu.findItem(R.id.menu_share));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.thug.life.picture.editor.provider", uri.getAuthority());
    }
}
