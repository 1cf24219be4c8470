/*
 * Drives EditActivity under Robolectric on a generated 300 x 300 PNG to check the asset sticker
 * categories and the bitmap stickers they add. Each tab is opened by clicking the panel button
 * tagged with its number, and its list then appears in itemsRecyclerView. Touches are sent to
 * imageContainer as synthetic events. idle advances the main looper 20 ms after each step so
 * posted work, such as binding the list cells, runs before the assertions. AssetStickerAdapter
 * keeps the current sticker of each slot in static fields (capSticker, emojiSticker).
 */
package app.avatar;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.caldevia.EditActivity;
import com.caldevia.R;
import com.caldevia.ShareActivity;
import com.caldevia.textSticker.xiaopo.flying.logoSticker.StickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import app.editor.listeners.BitmapStickerView;

@RunWith(RobolectricTestRunner.class)
public class StickerCategoriesTest {
    private EditActivity activity;

    @Before
    public void open() throws Exception {
        StickerView.stickers.clear(); // static: text stickers of earlier tests would take the touches
        // Written to the cache directory so the activity can load it from a file Uri given as the
        // intent data.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditActivity.class).setData(Uri.fromFile(file));
        // setup runs the activity through create, start, resume and visible before the test acts.
        activity = Robolectric.buildActivity(EditActivity.class, intent).setup().get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** The panel button that opens this MenuClickListener tab. */
    private View button(int tab) {
        // Buttons carry their tab number as a string tag. Each panel is searched in turn, and an
        // AssertionError naming the tab is thrown if none has it.
        for (View panel : new View[] {activity.maskPanel, activity.shapePanel, activity.paintPanel,
                activity.stickerPanel, activity.framePanel}) {
            View button = panel.findViewWithTag(String.valueOf(tab));
            if (button != null) {
                return button;
            }
        }
        throw new AssertionError(tab);
    }

    private void openList(int tab) {
        button(tab).performClick();
        idle();
    }

    private View cell(int position) {
        // findViewHolderForAdapterPosition returns null for a position that is not bound, so a
        // missing cell fails with a NullPointerException.
        return activity.itemsRecyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private void touch(int action, float x, float y) {
        // The arguments are downTime, eventTime, action, x, y and metaState. Both times are 0
        // because only the position and action matter.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        activity.imageContainer.dispatchTouchEvent(event);
        event.recycle();
    }

    private void drag(float x, float y, float toX, float toY) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_MOVE, toX, toY);
        touch(MotionEvent.ACTION_UP, toX, toY);
    }

    @Test
    public void everyCategoryListsItsFolderUnderItsTitle() throws Exception {
        // The four arrays are read in parallel by index. For example, tab 17 pairs with the caps
        // title, the "caps" asset folder and category 0.
        int[] tabs = {1, 2, 10, 13, 14, 15, 16, 17, 18, 19};
        int[] titles = {R.string.texts, R.string.cigarettes, R.string.decorations, R.string.masks, R.string.games,
                R.string.weapons, R.string.piercing, R.string.caps, R.string.tattoos, R.string.glasses};
        String[] folders = {"texts", "cigarettes", "decorations", "masks", "games", "weapons", "piercing", "caps",
                "tattoos", "glasses"};
        int[] categories = {8, 1, 2, 5, 3, 9, 6, 0, 7, 4};
        for (int i = 0; i < tabs.length; i++) {
            openList(tabs[i]);
            assertEquals(activity.getString(titles[i]), activity.titleText.getText().toString());
            assertEquals(View.VISIBLE, activity.itemsRecyclerView.getVisibility());
            AssetStickerAdapter adapter = (AssetStickerAdapter) activity.itemsRecyclerView.getAdapter();
            assertEquals(categories[i], adapter.category);
            // The adapter lists the folder's asset names in the order the AssetManager gives them.
            assertArrayEquals(activity.getAssets().list(folders[i]), adapter.assetNames);
            assertTrue(adapter.getItemCount() >= 2);
            cell(1); // both cells bound with their category's holder
        }
    }

    @Test
    public void stickersAreAddedMovedResizedDeletedAndTab4EndsEditing() throws Exception {
        openList(17); // caps
        AssetStickerAdapter caps = (AssetStickerAdapter) activity.itemsRecyclerView.getAdapter();
        cell(0).performClick();
        cell(1).performClick();
        idle();
        BitmapStickerView first = (BitmapStickerView) activity.stickerContainer.getChildAt(0);
        BitmapStickerView second = (BitmapStickerView) activity.stickerContainer.getChildAt(1);
        // The added cap bitmap is 96 pixels wide, the size the resize check below doubles.
        assertEquals(96, first.bitmap.getWidth());
        assertFalse(first.inEdit);
        assertTrue(second.inEdit);
        // The newest sticker takes edit mode and the slot's static field from the one added before
        // it.
        assertSame(second, AssetStickerAdapter.capSticker);

        // Dragging moves the top sticker off the first one.
        float[] c = second.corners();
        // c[0..1] and c[4..5] are opposite corners, so their midpoint is the centre. The first
        // sticker was added in the same place, so this point also serves for it.
        float cx = (c[0] + c[4]) / 2, cy = (c[1] + c[5]) / 2;
        drag(cx, cy, cx + 80, cy + 100);
        // After a drag of (80, 100), the top-left corner must follow by the same amounts, within
        // half a pixel.
        assertEquals(c[0] + 80, second.corners()[0], 0.5f);
        assertEquals(c[1] + 100, second.corners()[1], 0.5f);

        // Touching the first puts it in edit mode; the slot's other sticker leaves it.
        drag(cx - 30, cy, cx - 30, cy);
        // cx - 30 falls inside the unmoved first sticker but left of the moved second one, whose
        // left edge is now about cx + 32.
        assertTrue(first.inEdit);
        assertFalse(second.inEdit);
        assertSame(first, AssetStickerAdapter.capSticker);

        // The resize/rotate handle: twice as far from the centre and a quarter turn on.
        drag(c[4], c[5], cx - 96, cy + 96);
        // Seen from the centre, the handle corner starts half a diagonal away and the drag ends at
        // (-96, 96). That is twice the distance and 90 degrees round, so the 96-pixel side becomes
        // 192 and the first two corners end up sharing an x.
        float[] turned = first.corners();
        assertEquals(0, turned[2] - turned[0], 0.5f);
        assertEquals(192, turned[3] - turned[1], 0.5f);

        // The delete handle removes it from the layer and the adapter's list.
        touch(MotionEvent.ACTION_DOWN, turned[0], turned[1]);
        // A single ACTION_DOWN on the top-left corner is enough to delete. The layer is left with
        // the second sticker at index 0.
        assertEquals(1, activity.stickerContainer.getChildCount());
        assertSame(second, activity.stickerContainer.getChildAt(0));
        assertFalse(caps.stickers.contains(first));

        openList(19); // glasses, another slot
        // The cap is no longer at index 0 after the delete, so the glasses sticker becomes child
        // 1.
        cell(0).performClick();
        BitmapStickerView glasses = (BitmapStickerView) activity.stickerContainer.getChildAt(1);
        assertSame(glasses, AssetStickerAdapter.emojiSticker);
        drag(cx + 80, cy + 100, cx + 80, cy + 100);
        // Touching the cap at its moved centre selects it without taking edit mode from the
        // glasses, because they sit in different slots.
        assertTrue(second.inEdit && glasses.inEdit);

        // Saving runs tab 4 first.
        Toolbar toolbar = activity.findViewById(R.id.lnlActionBar);
        // With a list open, the first press only closes it. The second press saves, which first
        // clears edit mode and hides the text sticker's border and icons.
        toolbar.getMenu().performIdentifierAction(activity.menuItem.getItemId(), 0); // closes the list
        toolbar.getMenu().performIdentifierAction(activity.menuItem.getItemId(), 0);
        assertFalse(second.inEdit || glasses.inEdit);
        assertFalse(EditActivity.stickerView.showBorder || EditActivity.stickerView.showIcons);
        // The share activity starts only after real time passes. The loop sleeps and idles up to
        // 500 times, about five seconds, before the final check.
        for (int i = 0; i < 500 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            Thread.sleep(10);
            idle();
        }
        assertEquals(ShareActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
