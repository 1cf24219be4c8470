package com.caldevia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

    static ShareActivity open(String path) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class).putExtra("img", path);
        return Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
    }

    static String savedFile() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "ThugLifeMaker/a.jpg");
        file.getParentFile().mkdirs();
        new FileOutputStream(file).close();
        return file.getAbsolutePath();
    }

    static void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void appOptionsSayNotInstalledOrSendToTheApp() throws Exception {
        ShareActivity activity = open(savedFile());
        Object[][] options = {
                {activity.optionLayoutFirst, "WhatsApp", "com.whatsapp"},
                {activity.optionLayoutSecond, "Instagram", "com.instagram.android"},
                {activity.optionLayoutThird, "Facebook", "com.facebook.katana"}};
        for (Object[] option : options) {
            ((android.view.View) option[0]).performClick();
            assertEquals(option[1] + " is not install", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(activity).getNextStartedActivity());

            install((String) option[2]);
            ((android.view.View) option[0]).performClick();
            Intent sent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, sent.getAction());
            assertEquals(option[2], sent.getPackage());
            Uri uri = sent.getParcelableExtra(Intent.EXTRA_STREAM);
            assertEquals("com.thug.life.picture.editor.provider", uri.getAuthority());
            assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, sent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
            assertEquals(option[1].equals("WhatsApp"), sent.hasExtra(Intent.EXTRA_TEXT));
        }
    }

    @Test
    public void shareOptionSendsToAnyAppAndBackCloses() throws Exception {
        ShareActivity activity = open(savedFile());
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new android.content.pm.ActivityInfo();
        app.activityInfo.packageName = "org.example.mail";
        app.activityInfo.name = "Send";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).setType("image/*"), app);

        activity.optionLayoutFourth.performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertNull(sent.getPackage());
        assertNotNull(sent.getStringExtra(Intent.EXTRA_TEXT));
        Uri uri = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(uri.toString().startsWith("content://com.thug.life.picture.editor.provider/"));

        activity.backButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
