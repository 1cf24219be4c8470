package com.caldevia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CreationActivityTest {

    /** A media store of the image columns that the list reads, queried with real SQL. */
    public static class MediaProvider extends ContentProvider {
        SQLiteDatabase db = SQLiteDatabase.create(null);

        @Override
        public boolean onCreate() {
            db.execSQL("create table images (_data text, bucket_display_name text, date_added integer)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
            return db.query("images", columns, where, args, null, null, order);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            db.insert("images", null, values);
            return uri;
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String where, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
    }

    @Before
    public void registerMediaStore() {
        Robolectric.buildContentProvider(MediaProvider.class).create("media");
    }

    static void addImage(String path, long dateAdded) {
        ContentValues values = new ContentValues();
        values.put("_data", path);
        values.put("date_added", dateAdded);
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    @Test
    public void listsSavedImagesNewestFirstAndOpensTheTappedOne() {
        addImage("/sdcard/Pictures/ThugLifeMaker/old.jpg", 100);
        addImage("/sdcard/DCIM/other.jpg", 300);
        addImage("/sdcard/Pictures/ThugLifeMaker/new.jpg", 200);
        CreationActivity activity = Robolectric.buildActivity(CreationActivity.class).setup().get();

        assertEquals(Arrays.asList("/sdcard/Pictures/ThugLifeMaker/new.jpg", "/sdcard/Pictures/ThugLifeMaker/old.jpg"), activity.imagePaths);
        assertEquals(View.GONE, activity.emptyView.getVisibility());
        assertEquals("My Creations", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        GridView grid = activity.findViewById(R.id.PhoneImageGrid);
        assertEquals(2, grid.getAdapter().getCount());

        View cell = grid.getAdapter().getView(0, null, grid);
        cell.measure(View.MeasureSpec.makeMeasureSpec(90, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        assertEquals(90, cell.getMeasuredHeight());
        grid.performItemClick(cell, 0, 0);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewSharePhotoActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("/sdcard/Pictures/ThugLifeMaker/new.jpg", opened.getData().getPath());
    }

    @Test
    public void showsEmptyViewWithTitleFromExtraAndBackCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreationActivity.class)
                .putExtra("com.yalantis.ucrop.UcropToolbarTitleText", "Saved")
                .putExtra("com.yalantis.ucrop.UcropToolbarWidgetColor", 0xFFFF0000);
        CreationActivity activity = Robolectric.buildActivity(CreationActivity.class, intent).setup().get();

        assertEquals(View.VISIBLE, activity.emptyView.getVisibility());
        assertNull(((GridView) activity.findViewById(R.id.PhoneImageGrid)).getAdapter());
        TextView title = activity.findViewById(R.id.toolbar_title);
        assertEquals("Saved", title.getText().toString());
        assertEquals(0xFFFF0000, title.getCurrentTextColor());

        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
