/*
 * Tests the saved-creations gallery screen against a fake content provider registered under the
 * "media" authority. The provider returns the _data paths of its rows, newest first when asked for
 * "date_added DESC". It keeps only paths that contain the first selection argument once percent
 * signs are removed, so the screen's folder filter takes effect. One test fills the store and
 * checks ordering, filtering, square grid cells and the tap that opens the photo view. The other
 * test leaves the store empty and checks the empty view, a toolbar title taken from an extra, and
 * the home action.
 */
package com.caldevia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

@RunWith(RobolectricTestRunner.class)
public class CreationActivityTest {
    /**
     * Paths under this folder are expected in the list, and the DCIM path in the first test is
     * expected to be left out.
     */
    static final String DIR = "/sdcard/Pictures/ThugLifeMaker/", NEW = DIR + "new.jpg", OLD = DIR + "old.jpg";

    public static class MediaProvider extends ContentProvider {
        /**
         * Rows are keyed by date_added, so plain iteration runs oldest first and descendingMap
         * runs newest first.
         */
        final TreeMap<Long, String> rows = new TreeMap<>();

        @Override
        public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(columns);
            for (String path : ("date_added DESC".equals(order) ? rows.descendingMap() : rows).values()) {
                if (path.contains(args[0].replace("%", ""))) cursor.newRow().add("_data", path);
            }
            return cursor;
        }

        public boolean onCreate() { return true; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public String getType(Uri uri) { return null; }
        public int delete(Uri uri, String where, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
    }

    static MediaProvider mediaStore() {
        // Building the provider under the "media" authority routes the screen's MediaStore queries
        // to this fake for the current test.
        return Robolectric.buildContentProvider(MediaProvider.class).create("media").get();
    }

    @Test
    public void listsSavedImagesNewestFirstAndOpensTheTappedOne() {
        // Keys are date_added, so newest first is DCIM (300), NEW (200), OLD (100). Dropping the
        // DCIM path by the folder filter leaves NEW then OLD.
        mediaStore().rows.putAll(Map.of(100L, OLD, 300L, "/sdcard/DCIM/b.jpg", 200L, NEW));
        CreationActivity activity = Robolectric.buildActivity(CreationActivity.class).setup().get();

        assertEquals(List.of(NEW, OLD), activity.imagePaths);
        assertEquals(View.GONE, activity.emptyView.getVisibility());
        assertEquals("My Creations", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        GridView grid = activity.findViewById(R.id.PhoneImageGrid);
        assertEquals(2, grid.getAdapter().getCount());
        View cell = grid.getAdapter().getView(0, null, grid);
        // The cell is measured exactly 90 wide and 300 tall, yet it reports a height of 90, so
        // cells size themselves square to their width.
        cell.measure(MeasureSpec.makeMeasureSpec(90, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY));
        assertEquals(90, cell.getMeasuredHeight());

        grid.performItemClick(cell, 0, 0);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewSharePhotoActivity.class.getName(), opened.getComponent().getClassName());
        // Tapping position 0 opens the newest image, NEW, passed as the intent's data Uri.
        assertEquals(NEW, opened.getData().getPath());
    }

    @Test
    public void showsEmptyViewWithTitleFromExtraAndBackCloses() {
        mediaStore();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreationActivity.class)
                .putExtra("com.yalantis.ucrop.UcropToolbarTitleText", "Saved");
        CreationActivity activity = Robolectric.buildActivity(CreationActivity.class, intent).setup().get();

        assertEquals(View.VISIBLE, activity.emptyView.getVisibility());
        // With no rows, the grid gets no adapter at all rather than an empty one.
        assertNull(((GridView) activity.findViewById(R.id.PhoneImageGrid)).getAdapter());
        assertEquals("Saved", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());

        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
