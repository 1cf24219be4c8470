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
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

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
import java.io.FileOutputStream;

import app.avatar.AssetStickerAdapter;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditSaveTest {
    static final int PHOTO = 0xFF2040C0;
    EditActivity activity;

    @Before
    public void openEditor() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(PHOTO);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditActivity.class).setData(Uri.fromFile(photo));
        activity = Robolectric.buildActivity(EditActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the panel button whose tag is this MenuClickListener tab. */
    void tapTool(String tab) {
        ((ViewGroup) activity.optionsBar).findViewWithTag(tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    void save() throws Exception {
        shadowOf(activity).clickMenuItem(0);
        for (int i = 0; i < 100 && activity.isSaving; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static boolean near(int a, int b) {
        return Math.abs(Color.red(a) - Color.red(b)) < 40 && Math.abs(Color.green(a) - Color.green(b)) < 40
                && Math.abs(Color.blue(a) - Color.blue(b)) < 40;
    }

    @Test
    public void savesStickerAndTextAsJpegAndOpensShare() throws Exception {
        tapTool("2");
        RecyclerView list = activity.itemsRecyclerView;
        String asset = "cigarettes/" + ((AssetStickerAdapter) list.getAdapter()).assetNames[0];
        Bitmap art = BitmapFactory.decodeStream(activity.getAssets().open(asset));
        int stickerColor = art.getPixel(art.getWidth() / 2, art.getHeight() / 2);
        list.getChildAt(0).findViewById(R.id.stickerImage).performClick();
        shadowOf(activity).clickMenuItem(0); // done: editing ends
        tapTool("3");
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
        assertTrue(saved.getName().matches("\\d{8}\\d{13}\\.jpg"));
        assertTrue(saved.length() > 1000);
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getAbsolutePath()));

        Bitmap jpeg = BitmapFactory.decodeFile(saved.getAbsolutePath());
        assertEquals(activity.captureLayout.getWidth(), jpeg.getWidth());
        int photoPixels = 0, stickerPixels = 0;
        for (int x = 0; x < jpeg.getWidth(); x += 2) {
            for (int y = 0; y < jpeg.getHeight(); y += 2) {
                int pixel = jpeg.getPixel(x, y);
                photoPixels += near(pixel, PHOTO) ? 1 : 0;
                stickerPixels += near(pixel, stickerColor) ? 1 : 0;
            }
        }
        assertTrue(photoPixels > 100);
        assertTrue(stickerPixels > 20);
        assertTrue(com.caldevia.textSticker.xiaopo.flying.logoSticker.StickerView.stickers.isEmpty());
    }

    @Test
    public void failedSaveSaysSoAndOpensNothing() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "Pictures/ThugLifeMaker");
        folder.getParentFile().mkdirs();
        new FileOutputStream(folder).close();
        save();
        assertEquals("Couldn't save photo, error", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
