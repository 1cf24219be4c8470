/*
 * Lists external-storage images whose file path contains a fixed folder segment, newest first, in
 * a grid, or shows a placeholder when none match. onCreate first colours and titles the toolbar
 * from intent extras, falling back to resources, then queries the MediaStore. It stores the paths
 * in imagePaths and hands that same list to the grid adapter. The back key and the toolbar home
 * button both finish the activity.
 */
package com.caldevia;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;

import helpers.ScreenHelper;

import util.ResourceUtil;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;


import base.BaseActivity;

import app.avatar.ImageAdapter;

import listeners.GridItemClickListener;

import java.util.ArrayList;

public class CreationActivity extends BaseActivity {
    public int toolbarColor;
    public int toolbarWidgetColor;
    public String toolbarTitle;
    public ArrayList imagePaths;

    public ImageView emptyView;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_creation);

        ScreenHelper.setup(this);
        BaseActivity.loadBanner(findViewById(R.id.adView));

        Intent intent = getIntent();
        // A missing extra falls back to a colour resource, so a plain launch intent still gives
        // the toolbar its colours.
        toolbarColor = intent.getIntExtra("com.yalantis.ucrop.ToolbarColor", ContextCompat.getColor(this, R.color.ucrop_color_toolbar));
        toolbarWidgetColor = intent.getIntExtra("com.yalantis.ucrop.UcropToolbarWidgetColor", ContextCompat.getColor(this, R.color.ucrop_color_toolbar_widget));



        String stringExtra = intent.getStringExtra("com.yalantis.ucrop.UcropToolbarTitleText");
        // An absent title extra and an empty one both select the default string resource.
        if (TextUtils.isEmpty(stringExtra)) {

            stringExtra = getResources().getString(R.string.ucrop_label_edit_photo);

        }
        toolbarTitle = stringExtra;

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(toolbarColor);
        toolbar.setTitleTextColor(toolbarWidgetColor);





        TextView titleView = toolbar.findViewById(R.id.toolbar_title);
        titleView.setTextColor(toolbarWidgetColor);
        titleView.setText(toolbarTitle);


        Drawable toolbarCancelDrawable = ResourceUtil.getDrawable(this, R.drawable._ic_arrow_back_24px);

        // mutate() gives this drawable its own state, so the colour filter does not tint other
        // users of the same drawable resource.
        Drawable mutate = toolbarCancelDrawable.mutate();
        mutate.setColorFilter(toolbarWidgetColor, PorterDuff.Mode.SRC_ATOP);
        toolbar.setNavigationIcon(mutate);
        setSupportActionBar(toolbar);

        ActionBar actionbarSupport = getSupportActionBar();

        if (actionbarSupport != null) {

            // The custom title TextView already shows toolbarTitle, so the action bar's own title
            // is hidden to keep it from appearing twice.
            actionbarSupport.setDisplayShowTitleEnabled(false);
        }




        ArrayList paths = new ArrayList();
        try {
            // The LIKE pattern with % on both sides matches any DATA path that contains the folder
            // segment, and DATE_ADDED DESC puts the most recently added image first.
            Cursor cursor = getContentResolver().query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.ImageColumns.DATA,
                            MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME},

                    MediaStore.Images.ImageColumns.DATA + " like ? ",
                    new String[]{"%/ThugLifeMaker/%"},

                    MediaStore.Images.ImageColumns.DATE_ADDED + " DESC");

            // getColumnIndexOrThrow throws if DATA is absent, which the catch below turns into an
            // empty or partial list instead of a crash.
            final int columnIndexOrThrow = cursor
                    .getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA);

            // Rows are appended in cursor order, so paths keeps the newest-first ordering.
            while (cursor.moveToNext()) {
                paths.add(cursor.getString(columnIndexOrThrow));
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        imagePaths = paths;
        emptyView = findViewById(R.id.emptyView);
        // With no paths, the placeholder is shown and the method returns before the grid gets an
        // adapter or a click listener.
        if (imagePaths.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            return;
        }

        emptyView.setVisibility(View.GONE);

        GridView imagegrid = findViewById(R.id.PhoneImageGrid);
        ImageAdapter adapter = new ImageAdapter();
        // The adapter is given the same list object as imagePaths, not a new one.
        adapter.paths = imagePaths;
        adapter.context = this;
        imagegrid.setAdapter(adapter);


        imagegrid.setOnItemClickListener(new GridItemClickListener(CreationActivity.this));


    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity and still passes the event on to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Once the toolbar is the support action bar, its navigation icon arrives here as
        // android.R.id.home.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
