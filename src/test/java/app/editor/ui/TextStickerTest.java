/*
 * Drives EditActivity's text stickers under Robolectric. addText opens the text dialog with tab
 * 3's button and presses OK, and center maps a sticker's middle through its matrix into view
 * coordinates. StickerView keeps its stickers and current sticker in static fields, so each test
 * clears them first. The controller is only built in open, which lets a test either set it up
 * fully or add text after create alone. The tests cover dialog validation and the 60 fonts,
 * centring text added before layout, and styling that reaches only the selected text.
 */
package app.editor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.caldevia.EditActivity;
import com.caldevia.R;
import com.caldevia.textSticker.xiaopo.flying.logoSticker.StickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import app.editor.listeners.MenuClickListener;
import fonts.FontAdapter;
import shadow.ShadowConfig;
import sticker.StickerDrawable;

@RunWith(RobolectricTestRunner.class)
public class TextStickerTest {
    private ActivityController<EditActivity> controller;
    private EditActivity activity;

    @Before
    public void open() throws Exception {
        // Static state outlives each activity, so stickers from earlier tests would otherwise take
        // touches and break the counts.
        StickerView.stickers.clear();
        StickerView.currentSticker = null;
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditActivity.class).setData(Uri.fromFile(file));
        controller = Robolectric.buildActivity(EditActivity.class, intent);
        // get() returns the activity without running any lifecycle step. Each test drives the
        // controller itself.
        activity = controller.get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Opens the text dialog with tab 3's button (the paint panel's first) and presses OK. */
    private Dialog addText(String text) {
        // Tab 3's button is the paint panel's first. Clicking it opens the text input dialog,
        // which is the latest dialog afterwards.
        activity.paintPanel.findViewWithTag("3").performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edtTextDialogInput)).setText(text);
        dialog.findViewById(R.id.imgTextDialogOk).performClick();
        idle();
        return dialog;
    }

    private static View cell(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void touch(int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        activity.imageContainer.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * The sticker's local middle (width / 2, height / 2) mapped through its matrix gives view
     * coordinates comparable with touch positions.
     */
    private static float[] center(StickerDrawable sticker) {
        float[] point = {sticker.getWidth() / 2f, sticker.getHeight() / 2f};
        sticker.matrix.mapPoints(point);
        return point;
    }

    @Test
    public void textDialogAddsTheTextStickerAndFillsTheFonts() throws Exception {
        controller.setup();
        idle();
        // Empty text keeps the dialog open, shows a toast and adds nothing.
        Dialog dialog = addText("");
        assertTrue(dialog.isShowing());
        assertEquals("Please Type Some Text", ShadowToast.getTextOfLatestToast());
        dialog.findViewById(R.id.imgTextDialogClose).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(StickerView.stickers.isEmpty());

        dialog = addText("Hello");
        assertFalse(dialog.isShowing());
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Pressing OK also hides the soft keyboard.
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        StickerDrawable sticker = EditActivity.textSticker;
        assertEquals(1, StickerView.stickers.size());
        assertSame(sticker, EditActivity.stickerView.getCurrentSticker());
        assertEquals("Hello", sticker.text);
        assertEquals(activity.getColor(R.color.text_default), sticker.textPaint.getColor());
        // The new sticker is as wide as its icon drawable and is centred horizontally on
        // stickerView.
        assertEquals(sticker.iconDrawable.getIntrinsicWidth(), sticker.getWidth());
        assertEquals(EditActivity.stickerView.getWidth() / 2f, center(sticker)[0], 0.5f);
        assertEquals(View.VISIBLE, activity.fontPanel.getVisibility());
        FontAdapter fonts = (FontAdapter) EditActivity.fontRecyclerView.getAdapter();
        assertEquals(60, fonts.getItemCount());
        // Fonts are numbered from 1, so position i holds font/f(i + 1).ttf. Opening each one fails
        // if the asset is missing.
        for (int i = 0; i < 60; i++) {
            assertEquals("font/f" + (i + 1) + ".ttf", fonts.items.get(i).fontPath);
            activity.getAssets().open(fonts.items.get(i).fontPath).close();
        }
    }

    /**
     * Only create runs before the text is added, so the views have no size yet.
     */
    @Test
    public void textAddedBeforeLayoutIsCentredOnceLaidOut() {
        controller.create();
        // Calls the tab-3 listener directly with a null view, since no button has been laid out.
        new MenuClickListener(activity, 3).onClick(null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edtTextDialogInput)).setText("Early");
        dialog.findViewById(R.id.imgTextDialogOk).performClick();
        // Before layout the text is held back, not added to a 0 x 0 view.
        assertTrue(StickerView.stickers.isEmpty());
        controller.start().resume().visible();
        // Resume, visible and idling give the view its size, and the held text is then added.
        idle();
        assertEquals(1, StickerView.stickers.size());
        // Centred on the laid-out view (the editor then resizes it to the photo), not on a 0 x 0 one.
        assertTrue(center(EditActivity.textSticker)[0] > EditActivity.textSticker.getWidth() / 2f);
    }

    @Test
    public void eachTextTakesColourShadowFontOpacityAndDrags() {
        controller.setup();
        idle();
        addText("One");
        // Both texts start at the same centre, and the newest one becomes current.
        StickerDrawable one = EditActivity.textSticker;
        addText("Two");
        StickerDrawable two = EditActivity.textSticker;

        // Dragging moves the touched text: two goes below one; touching one selects it.
        float[] c = center(two);
        // Dragging two down by its height plus 10 clears it from the shared spot. A touch on c
        // then falls only on one and selects it.
        touch(MotionEvent.ACTION_DOWN, c[0], c[1]);
        touch(MotionEvent.ACTION_MOVE, c[0], c[1] + two.getHeight() + 10);
        touch(MotionEvent.ACTION_UP, c[0], c[1] + two.getHeight() + 10);
        assertEquals(c[1] + two.getHeight() + 10, center(two)[1], 0.5f);
        touch(MotionEvent.ACTION_DOWN, c[0], c[1]);
        touch(MotionEvent.ACTION_UP, c[0], c[1]);
        assertSame(one, EditActivity.stickerView.getCurrentSticker());

        // Swatch 2's background colour is applied to the selected text only. The other keeps the
        // default colour.
        View swatch = cell(activity.colorRecyclerView, 2);
        swatch.performClick();
        assertEquals(((ColorDrawable) swatch.getBackground()).getColor(), one.textPaint.getColor());
        assertEquals(activity.getColor(R.color.text_default), two.textPaint.getColor());

        // Position 2 holds font/f3.ttf.
        cell(EditActivity.fontRecyclerView, 2).performClick();
        Typeface third = Typeface.createFromAsset(activity.getAssets(), "font/f3.ttf");
        assertEquals(third, one.textPaint.getTypeface());
        assertNotEquals(third, two.textPaint.getTypeface());

        SeekBar opacity = activity.opacitySeekBar;
        // Progress maps straight to alpha: 100 gives one an alpha of 100, while two stays fully
        // opaque at 255.
        opacity.setProgress(100);
        assertEquals(100, one.alpha);
        assertEquals(255, two.alpha);

        // The shadow controls work on the selected text (one), not on the latest (two).
        activity.shadowSeekBar.setProgress(12);
        // sizeSeekBar progress shows up as the shadow offset: 70 is checked as dy and later 30 as
        // dx, while shadowSeekBar's 12 sets the radius.
        activity.sizeSeekBar.setProgress(70);
        assertEquals(12, shadowOf(one.textPaint).getShadowRadius(), 0);
        assertEquals(70, shadowOf(one.textPaint).getShadowDy(), 0);
        activity.sizeSeekBar.setProgress(30);
        assertEquals(30, shadowOf(one.textPaint).getShadowDx(), 0);
        View shadowSwatch = cell(activity.shadowColorRecyclerView, 4);
        shadowSwatch.performClick();
        // The picked shadow colour is stored in ShadowConfig.shadowColor and applied to the
        // selected text.
        assertEquals(((ColorDrawable) shadowSwatch.getBackground()).getColor(), ShadowConfig.shadowColor);
        assertEquals(ShadowConfig.shadowColor, shadowOf(one.textPaint).getShadowColor());
        // The unselected text keeps no shadow: a radius of 0 and a colour of 0.
        assertEquals(0, shadowOf(two.textPaint).getShadowRadius(), 0);
        assertEquals(0, shadowOf(two.textPaint).getShadowColor());

        // Touching no text clears the selection; releasing the opacity bar then asks for one.
        touch(MotionEvent.ACTION_DOWN, 2, 2);
        // The point (2, 2) is near the corner, away from both texts, so touching it leaves no
        // current sticker.
        assertNull(EditActivity.stickerView.getCurrentSticker());
        // The listener is called directly because setProgress does not fire onStopTrackingTouch.
        // With nothing selected, it asks for a text sticker.
        shadowOf(opacity).getOnSeekBarChangeListener().onStopTrackingTouch(opacity);
        assertEquals("Please choose a text sticker", ShadowToast.getTextOfLatestToast());
    }
}
