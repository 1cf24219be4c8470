/*
 * Shows the splash image through Glide. After 1500 ms, OpenHomeRunnable with code 27 runs on a
 * Handler tied to the looper of the thread that runs onCreate.
 */
package com.caldevia;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import androidx.activity.OpenHomeRunnable;

import com.bumptech.glide.Glide;

import base.BaseActivity;

public class SplashActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        Glide.get(this).getRequestManagerRetriever().get(this).load(R.drawable.splash).into((ImageView) findViewById(R.id.splash_image));
        new Handler().postDelayed(new OpenHomeRunnable(27, this), 1500L);
    }
}
