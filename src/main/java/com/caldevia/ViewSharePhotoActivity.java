/*
 * Shows one photo, given as a file Uri in the intent data, decoded downsampled, with back and
 * share buttons and a share action in the options menu. onCreate reads the widget colour and title
 * from extras, tints the icons and keeps the absolute file path in imagePath. The share action
 * turns that path into a FileProvider content Uri and opens a chooser. onCreateOptionsMenu
 * inflates the menu and sets the tinted share icon, then onPrepareOptionsMenu shows share and
 * hides edit.
 */
package com.caldevia;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.core.content.FileProvider;


import base.BaseActivity;

import util.ResourceUtil;

import utils.BitmapUtils;

import listeners.ViewSharePhotoClickListener;

import java.io.File;

public class ViewSharePhotoActivity extends BaseActivity {
    public String imagePath;
    public ImageView backButton;
    public ImageView shareButton;
    public int toolbarWidgetColor;
    public String shareTitle;
    public Drawable  shareIcon;


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_view_share_photo);
        BaseActivity.loadBanner(findViewById(R.id.adView));
        final Intent intent = getIntent();

        // A missing extra falls back to the default colour resource, and this colour tints both
        // icons.
        toolbarWidgetColor = intent.getIntExtra("com.yalantis.ucrop.UcropToolbarWidgetColor", ContextCompat.getColor(this, R.color.ucrop_color_toolbar_widget));
        String stringExtra = intent.getStringExtra("com.yalantis.ucrop.UcropToolbarTitleText");
        if (TextUtils.isEmpty(stringExtra)) {
            // An absent or empty title extra falls back to a string resource.
            stringExtra = getResources().getString(R.string.ucrop_crop);

        }
        shareTitle = stringExtra;
        Drawable toolbarCancelDrawable = ResourceUtil.getDrawable(this, R.drawable._ic_arrow_back_24px);

        Drawable mutate = toolbarCancelDrawable.mutate();
        mutate.setColorFilter(toolbarWidgetColor,PorterDuff.Mode.SRC_ATOP);

        ActionBar actionbarSupport = getSupportActionBar();

        if (actionbarSupport != null) {

            actionbarSupport.setDisplayShowTitleEnabled(false);
        }
        shareIcon = ResourceUtil.getDrawable(this, R.drawable._ic_share_white_24px);

        // mutate() returns this same drawable, so the colour filter below lands on the mutated
        // instance without tinting shared state.
        shareIcon.mutate();
        shareIcon.setColorFilter(toolbarWidgetColor, PorterDuff.Mode.SRC_ATOP);
        imagePath = new File(intent.getData().getPath()).getAbsolutePath();
        ((ImageView) findViewById(R.id.road_image)).setImageBitmap(BitmapUtils.decodeSampled(new int[]{1024, 1024}, imagePath));
        this.backButton = findViewById(R.id.backbtn);
        this.shareButton = findViewById(R.id.sharebtn);

        // Both buttons use one listener class and are told apart by 0 and 1.
        this.backButton.setOnClickListener(new ViewSharePhotoClickListener(this, 0));
        this.shareButton.setOnClickListener(new ViewSharePhotoClickListener(this, 1));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        menu.findItem(R.id.menu_share).setIcon(shareIcon);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == R.id.menu_share) {
            try {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                // getUriForFile throws IllegalArgumentException when the file is outside the
                // provider's configured paths, and the catch below swallows it so no chooser
                // opens.
                shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getResources().getString(R.string.fileprovider_authority), new File(this.imagePath)));
                Intent share = Intent.createChooser(shareIntent, "Share");
                // The chooser is started with FLAG_ACTIVITY_NEW_TASK added.
                share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(share);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // After finishing or sharing, the item still goes to the superclass and its result is
        // returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        // This runs each time the menu is prepared, so share stays visible and edit stays hidden.
        menu.findItem(R.id.menu_share).setVisible(true);
        menu.findItem(R.id.edit).setVisible(false);
        return super.onPrepareOptionsMenu(menu);
    }
}
