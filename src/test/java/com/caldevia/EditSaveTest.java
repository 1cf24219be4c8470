/*
 * Checks the editor's save path with native graphics and mounted external storage, on the photo
 * from ViewSharePhotoActivityTest.photo(). Tests tap panel tabs by tag and press the first toolbar
 * item. save() then waits while isSaving is set, running main-looper work between checks. One test
 * adds a sticker and text and checks the saved JPEG's folder, name, size, media scan and colours.
 * The other blocks the save folder with a plain file and checks the error toast.
 */
package com.caldevia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditSaveTest {
    EditActivity activity;

    @Before
    public void openEditor() throws Exception {
        // Saving writes under the external storage folder, so storage must report mounted before
        // the editor starts.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditActivity.class)
                .setData(Uri.fromFile(ViewSharePhotoActivityTest.photo()));
        activity = Robolectric.buildActivity(EditActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Tabs are found by their string tag, the tab number, and the looper is idled so the tab's
     * posted work runs.
     */
    void tap(View panel, String tab) {
        panel.findViewWithTag(tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    void save() throws Exception {
        shadowOf(activity).clickMenuItem(0);
        // Polls for up to 100 × 20 ms, about two seconds, so the background write can finish and
        // post its result.
        for (int i = 0; i < 100 && activity.isSaving; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void savesStickerAndTextAsJpegAndOpensShare() throws Exception {
        // Tab 17 of the shape panel lists stickers. Tapping the first one adds it, and the next
        // menu press ends editing.
        tap(activity.shapePanel, "17");
        activity.itemsRecyclerView.getChildAt(0).findViewById(R.id.stickerImage).performClick();
        shadowOf(activity).clickMenuItem(0);
        // Tab 3 of the paint panel opens a text dialog, whose OK button adds the typed text.
        tap(activity.paintPanel, "3");
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edtTextDialogInput)).setText("THUG");
        dialog.findViewById(R.id.imgTextDialogOk).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(activity).clickMenuItem(0);

        save();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        File saved = new File(share.getStringExtra("img"));
        assertEquals(new File(Environment.getExternalStorageDirectory(), "Pictures/ThugLifeMaker"), saved.getParentFile());
        // The file name is eight digits, then thirteen digits, then .jpg.
        assertTrue(saved.getName().matches("\\d{8}\\d{13}\\.jpg"));
        assertTrue(saved.length() > 1000);
        // The saved path must also have been passed to the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getAbsolutePath()));

        Bitmap jpeg = BitmapFactory.decodeFile(saved.getAbsolutePath());
        // Photo blue, caps placeholder sticker red, text white.
        int photoPixels = 0, stickerPixels = 0, textPixels = 0;
        // Pixels are classed by channel gaps: blue over red by more than 120, red over blue by
        // more than 80, or both channels above 220.
        for (int x = 0; x < jpeg.getWidth(); x++) {
            for (int y = 0; y < jpeg.getHeight(); y++) {
                int red = Color.red(jpeg.getPixel(x, y)), blue = Color.blue(jpeg.getPixel(x, y));
                photoPixels += blue - red > 120 ? 1 : 0;
                stickerPixels += red - blue > 80 ? 1 : 0;
                textPixels += red > 220 && blue > 220 ? 1 : 0;
            }
        }
        assertTrue(photoPixels > 1000);
        assertTrue(stickerPixels > 100);
        assertTrue(textPixels > 100);
        // The static sticker list is empty once the save completes.
        assertTrue(com.caldevia.textSticker.xiaopo.flying.logoSticker.StickerView.stickers.isEmpty());
    }

    @Test
    public void failedSaveSaysSoAndOpensNothing() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "Pictures/ThugLifeMaker");
        // A plain file sits where the save folder goes, so the save fails, a toast reports it and
        // no share screen opens.
        folder.getParentFile().mkdirs();
        folder.createNewFile();
        save();
        assertEquals("Couldn't save photo, error", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
