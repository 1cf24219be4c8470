/*
 * Drives the photo editor under Robolectric with native graphics, on solid-colour PNGs, so edits
 * can be checked by reading pixel colours. open() writes the photo, starts the editor on its file
 * Uri and lets the main looper run briefly. clickAndAwait() polls the loading view, because
 * effects are computed off the main thread and only appear once their result is posted back. The
 * tests cover sizing the photo box to the image's aspect, switching tool panels, opening every
 * tab, the toolbar item's editing and saving roles, applying effects, and the adjustment slider's
 * preview and commit.
 */
package com.caldevia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.internal.ads.DisplayUnits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditActivityTest {
    /**
     * Every test photo starts in this colour, and effect and adjustment checks compare pixel
     * channels against it.
     */
    private static final int PHOTO_COLOR = Color.rgb(120, 100, 80);

    /** Writes a plain photo of this size and opens the editor on it, laid out. */
    private static EditActivity open(int width, int height) throws Exception {
        Bitmap photo = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        photo.eraseColor(PHOTO_COLOR);
        // The size is part of the file name, so opening two sizes in one test writes two separate
        // files.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), width + "x" + height + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditActivity.class).setData(Uri.fromFile(file));
        EditActivity activity = Robolectric.buildActivity(EditActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        // Advances the main looper's clock by 20 ms and runs whatever falls due, so delayed posts
        // from the editor get a chance to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    private static int center(Bitmap bitmap) {
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    private static void clickAndAwait(View cell, EditActivity activity) throws InterruptedException {
        cell.performClick();
        // Polls up to 500 times with 10 ms sleeps, about five seconds, running looper work each
        // time so the posted result can hide the loading view.
        for (int i = 0; i < 500 && activity.loadingView.getVisibility() != View.GONE; i++) {
            Thread.sleep(10);
            idle();
        }
        assertEquals(View.GONE, activity.loadingView.getVisibility());
    }

    @Test
    public void opensPortraitAndLandscapePhotosToTheirAspect() throws Exception {
        EditActivity portrait = open(200, 400);
        // The decoded width stays 200, and the shown drawable is the very bitmap held in
        // editedBitmap.
        assertEquals(200, portrait.sourceImage.getWidth());
        assertSame(portrait.editedBitmap, ((BitmapDrawable) portrait.photoView.getDrawable()).getBitmap());
        // A portrait photo gets a 10 dp top margin. Its box is as tall as the editor layout and
        // half as wide, matching 200:400.
        assertEquals(DisplayUnits.dpToPx(portrait, 10), ((RelativeLayout.LayoutParams) portrait.editorLayout.getLayoutParams()).topMargin);
        ViewGroup.LayoutParams box = portrait.imageContainer.getLayoutParams();
        assertEquals(portrait.editorLayout.getLayoutParams().height, box.height);
        assertEquals(box.height / 2, box.width);

        EditActivity landscape = open(400, 200);
        // A landscape photo gets no top margin. Its box fills the screen width with half that
        // height, matching 400:200.
        assertEquals(0, ((RelativeLayout.LayoutParams) landscape.editorLayout.getLayoutParams()).topMargin);
        box = landscape.imageContainer.getLayoutParams();
        assertEquals(landscape.screenWidth, box.width);
        assertEquals(landscape.screenWidth / 2, box.height);
    }

    @Test
    public void eachToolShowsItsPanelAloneAndMarksItsIcon() throws Exception {
        EditActivity activity = open(300, 300);
        ImageView[] icons = {activity.backgroundIcon, activity.maskIcon, activity.shapeIcon, activity.effectIcon,
                activity.paintIcon, activity.stickerIcon, activity.frameIcon};
        View[] panels = {activity.backgroundPanel, activity.maskPanel, activity.shapePanel, activity.effectPanel,
                activity.paintPanel, activity.stickerPanel, activity.framePanel};
        // Tool number each icon is expected to set, in the same order as icons and panels. The
        // effect icon sets 6 and paint sets 4, so the numbers do not follow array position.
        int[] tools = {1, 2, 3, 6, 4, 5, 7};
        PorterDuffColorFilter selected = new PorterDuffColorFilter(activity.getColor(R.color.tool_selected), PorterDuff.Mode.SRC_IN);
        PorterDuffColorFilter normal = new PorterDuffColorFilter(activity.getColor(R.color.tool_normal), PorterDuff.Mode.SRC_IN);
        for (int i = 6; i >= 0; i--) {
            icons[i].performClick();
            assertEquals(tools[i], activity.selectedTool);
            // After each click, exactly one panel is visible, and only the matching icon is
            // selected and tinted with the selected colour. Every other icon keeps the normal
            // tint.
            for (int j = 0; j < 7; j++) {
                assertEquals(i == j ? View.VISIBLE : View.GONE, panels[j].getVisibility());
                assertEquals(i == j, icons[j].isSelected());
                assertEquals(i == j ? selected : normal, icons[j].getDrawable().getColorFilter());
            }
        }
    }

    @Test
    public void everyTabOpensFromAButtonAndTheItemClosesEditingElseSaves() throws Exception {
        EditActivity activity = open(300, 300);
        // Seeded with tabs 4 to 9, 11 and 12. Together with the tags of all panel buttons, the set
        // must cover every number from 0 to 19.
        Set<Integer> tabs = new HashSet<>();
        for (int tab : new int[] {4, 5, 6, 7, 8, 9, 11, 12}) {
            tabs.add(tab);
        }
        Toolbar toolbar = activity.findViewById(R.id.lnlActionBar);
        // The save icon's bitmap is captured before any tab opens, so the loop can tell the
        // editing icon from the save icon by pixels.
        Bitmap saveIcon = ((BitmapDrawable) activity.menuItem.getIcon()).getBitmap();
        for (View panel : new View[] {activity.backgroundPanel, activity.maskPanel, activity.shapePanel,
                activity.paintPanel, activity.stickerPanel, activity.framePanel}) {
            ViewGroup buttons = (ViewGroup) panel;
            for (int i = 0; i < buttons.getChildCount(); i++) {
                // Each panel button's tag is its tab number as a string.
                tabs.add(Integer.parseInt((String) buttons.getChildAt(i).getTag()));
                buttons.getChildAt(i).performClick();
                idle();
                // Opening a tab hides the tools and the options bar, shows either the item list or
                // the text options, and swaps the toolbar icon away from save.
                assertEquals(View.GONE, activity.toolsLayout.getVisibility());
                assertEquals(View.GONE, activity.optionsBar.getVisibility());
                assertTrue(activity.itemsRecyclerView.getVisibility() == View.VISIBLE
                        || activity.textOptionsLayout.getVisibility() == View.VISIBLE);
                assertFalse(((BitmapDrawable) activity.menuItem.getIcon()).getBitmap().sameAs(saveIcon));

                // Pressing the item while a tab is open ends editing. Edit mode becomes 3, the
                // tools return with the background panel, the item list hides and the save icon
                // comes back.
                toolbar.getMenu().performIdentifierAction(activity.menuItem.getItemId(), 0);
                assertEquals(3, activity.editMode);
                assertEquals(View.VISIBLE, activity.toolsLayout.getVisibility());
                assertEquals(View.VISIBLE, activity.backgroundPanel.getVisibility());
                assertEquals(View.GONE, activity.itemsRecyclerView.getVisibility());
                assertTrue(((BitmapDrawable) activity.menuItem.getIcon()).getBitmap().sameAs(saveIcon));
            }
        }
        for (int tab = 0; tab < 20; tab++) {
            assertTrue("tab " + tab, tabs.contains(tab));
        }

        // Not editing: the item saves and the share screen opens.
        toolbar.getMenu().performIdentifierAction(activity.menuItem.getItemId(), 0);
        // Saving finishes asynchronously, so this polls for about five seconds until an activity
        // start is recorded.
        for (int i = 0; i < 500 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            Thread.sleep(10);
            idle();
        }
        assertEquals(ShareActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void effectsApplyOffTheMainThreadAndTheFirstClears() throws Exception {
        EditActivity activity = open(300, 300);
        ((ViewGroup) activity.backgroundPanel).getChildAt(0).performClick();
        idle();
        assertNotNull(activity.effectAdapter);
        assertEquals(4, activity.itemsRecyclerView.getAdapter().getItemCount());
        // A second idle lets the list lay out its rows, so the view holders read below exist.
        idle();
        View none = activity.itemsRecyclerView.findViewHolderForAdapterPosition(0).itemView;
        View first = activity.itemsRecyclerView.findViewHolderForAdapterPosition(1).itemView;
        View second = activity.itemsRecyclerView.findViewHolderForAdapterPosition(2).itemView;

        first.performClick();
        assertEquals(View.VISIBLE, activity.loadingView.getVisibility());
        second.performClick(); // ignored while the first is computed
        // selectedEffect still names the first thumbnail, which shows the second click was
        // dropped.
        assertEquals("effects/thumb_effect_1.png", activity.selectedEffect);
        // Clicking the first cell again while it computes changes nothing; the helper then waits
        // for the loading view to hide.
        clickAndAwait(first, activity);
        int firstColor = center(activity.editedBitmap);
        assertNotEquals(PHOTO_COLOR, firstColor);
        // The first effect raises red at the centre, and the second raises blue.
        assertTrue(Color.red(firstColor) > Color.red(PHOTO_COLOR));

        clickAndAwait(second, activity);
        int secondColor = center(activity.editedBitmap);
        assertNotEquals(firstColor, secondColor);
        assertTrue(Color.blue(secondColor) > Color.blue(PHOTO_COLOR));

        clickAndAwait(none, activity);
        // The clearing entry returns the centre pixel exactly to the photo colour.
        assertEquals(PHOTO_COLOR, center(activity.editedBitmap));
    }

    @Test
    public void adjustmentsPreviewCommitAndKeepTheirOwnValues() throws Exception {
        EditActivity activity = open(300, 300);
        activity.effectIcon.performClick();
        ViewGroup adjustButtons = activity.findViewById(R.id.adjustButtons);
        SeekBar bar = activity.adjustSeekBar;
        // Calling the listener by hand replays a drag: start tracking, a user-flagged progress
        // change, then stop.
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();

        adjustButtons.getChildAt(0).performClick(); // brightness
        listener.onStartTrackingTouch(bar);
        bar.setProgress(80);
        listener.onProgressChanged(bar, 80, true);
        // While dragging, the photo view shows a separate preview with raised red, and
        // editedBitmap keeps the photo colour until the drag stops.
        Bitmap preview = ((BitmapDrawable) activity.photoView.getDrawable()).getBitmap();
        assertTrue(Color.red(center(preview)) > Color.red(PHOTO_COLOR));
        assertEquals(PHOTO_COLOR, center(activity.editedBitmap));
        listener.onStopTrackingTouch(bar);
        // Stopping commits the drag: 80 is stored as mode1Progress, and editedBitmap now carries
        // the brightness.
        assertEquals(80, activity.mode1Progress);
        int bright = center(activity.editedBitmap);
        assertTrue(Color.red(bright) > Color.red(PHOTO_COLOR));

        adjustButtons.getChildAt(2).performClick(); // saturation
        // Saturation opens at 50, not the 80 left by brightness, so each mode keeps its own value.
        assertEquals(50, bar.getProgress());
        listener.onStartTrackingTouch(bar);
        bar.setProgress(0);
        listener.onProgressChanged(bar, 0, true);
        listener.onStopTrackingTouch(bar);
        assertEquals(0, activity.mode3Progress);
        int gray = center(activity.editedBitmap);
        // With saturation at 0, red and blue are equal within 1, as for a gray pixel, and green is
        // above the photo's own green.
        assertEquals(Color.red(gray), Color.blue(gray), 1);
        assertTrue(Color.green(gray) > Color.green(PHOTO_COLOR));

        // Back on brightness, adjustMode is 1, the bar shows 80 again, and both stored values are
        // unchanged.
        adjustButtons.getChildAt(0).performClick();
        assertEquals(1, activity.adjustMode);
        assertEquals(80, bar.getProgress());
        assertEquals(80, activity.mode1Progress);
        assertEquals(0, activity.mode3Progress);
    }
}
