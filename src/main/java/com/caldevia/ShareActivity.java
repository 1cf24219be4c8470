/*
 * Shows the image whose path arrives in the "img" extra and offers four share options and a back
 * button. The same path string is loaded into the preview with Glide and given to each
 * ShareClickListener, which tells the options apart by index 0 to 3. The back button uses
 * IndexedClickListener with index 3.
 */
package com.caldevia;

import helpers.ScreenHelper;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;

import base.BaseActivity;

import dialog.IndexedClickListener;

import app.editor.listeners.ShareClickListener;

public class ShareActivity extends BaseActivity {
    public ImageView backButton;
    public ImageView sharedImage;
    public RelativeLayout optionLayoutFirst;
    public RelativeLayout optionLayoutFourth;
    public RelativeLayout optionLayoutSecond;
    public RelativeLayout optionLayoutThird;
    public static final int DEFAULT_INT = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_share);
        Log.e("appdev", "ShareActivity");
        BaseActivity.loadBanner(findViewById(R.id.adView));
        ScreenHelper.setup(this);
        this.backButton = findViewById(R.id.backbtn);
        this.sharedImage = findViewById(R.id.sharedimg);
        this.optionLayoutThird = findViewById(R.id.optionlayoutthird);
        this.optionLayoutFirst = findViewById(R.id.optionlayoutfirst);
        this.optionLayoutSecond = findViewById(R.id.optionlayoutsecond);
        this.optionLayoutFourth = findViewById(R.id.optionlayoutfourth);
        // If the extra is absent, this is null and is passed unchanged to the preview load and to
        // all four listeners.
        String stringExtra = getIntent().getStringExtra("img");
        Glide.get(this).getRequestManagerRetriever().get(this).load(stringExtra).into(this.sharedImage);
        this.backButton.setOnClickListener(new IndexedClickListener(3, this));
        // The option layouts are named by position, and their indices 0 to 3 follow the same
        // order.
        this.optionLayoutFirst.setOnClickListener(new ShareClickListener(this, stringExtra, 0));
        this.optionLayoutSecond.setOnClickListener(new ShareClickListener(this, stringExtra, 1));
        this.optionLayoutThird.setOnClickListener(new ShareClickListener(this, stringExtra, 2));
        this.optionLayoutFourth.setOnClickListener(new ShareClickListener(this, stringExtra, 3));
    }
}
