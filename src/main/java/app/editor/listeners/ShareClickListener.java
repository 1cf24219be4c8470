package app.editor.listeners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.caldevia.ShareActivity;

import java.io.File;

/**
 * Shares the saved image: 0 = WhatsApp, 1 = Instagram, 2 = Facebook, otherwise any app.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final int action;
    public final ShareActivity shareActivity;
    /**
     * Must be a file path reachable through the provider's configured paths, or getUriForFile
     * throws IllegalArgumentException.
     */
    public final String imagePath;

    public ShareClickListener(ShareActivity shareActivity, String imagePath, int action) {
        this.action = action;
        this.shareActivity = shareActivity;
        this.imagePath = imagePath;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                try {
                    try {
                        // Only used as an installed check; the returned package info is discarded.
                        shareActivity.getPackageManager().getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                    } catch (PackageManager.NameNotFoundException e) {
                        // The return skips the send entirely, so no URI or grant is created when
                        // the package is missing.
                        Toast.makeText(shareActivity, "WhatsApp is not install", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The authority string must match the provider declared in the manifest, and
                    // it is repeated in every branch, so all copies change together.
                    Uri uri = FileProvider.getUriForFile(shareActivity, "com.thug.life.picture.editor.provider", new File(imagePath));
                    // Read access is granted to the target package directly as well as
                    // through the intent flag.
                    shareActivity.grantUriPermission("com.whatsapp", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("image/*");
                    // Only action 0 and the default action attach this install text; actions 1 and
                    // 2 send the image alone.
                    intent.putExtra("android.intent.extra.TEXT",
                            "\nInstall app here:\nhttps://play.google.com/store/apps/details?id=com.thug.life.picture.editor\n");
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    // Pinning the package sends straight to that app without a chooser; if it has
                    // no matching activity, startActivity throws and the catch only prints it.
                    intent.setPackage("com.whatsapp");
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    shareActivity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 1: {
                try {
                    try {
                        // Same flow as action 0 for a second package, without the text extra.
                        shareActivity.getPackageManager().getPackageInfo("com.instagram.android", PackageManager.GET_ACTIVITIES);
                    } catch (PackageManager.NameNotFoundException e) {
                        Toast.makeText(shareActivity, "Instagram is not install", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Uri uri = FileProvider.getUriForFile(shareActivity, "com.thug.life.picture.editor.provider", new File(imagePath));
                    shareActivity.grantUriPermission("com.instagram.android", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("image/*");
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    intent.setPackage("com.instagram.android");
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    shareActivity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 2: {
                try {
                    try {
                        // Same flow as action 0 for a third package, again without the text extra.
                        shareActivity.getPackageManager().getPackageInfo("com.facebook.katana", PackageManager.GET_ACTIVITIES);
                    } catch (PackageManager.NameNotFoundException e) {
                        Toast.makeText(shareActivity, "Facebook is not install", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Uri uri = FileProvider.getUriForFile(shareActivity, "com.thug.life.picture.editor.provider", new File(imagePath));
                    shareActivity.grantUriPermission("com.facebook.katana", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("image/*");
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    intent.setPackage("com.facebook.katana");
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    shareActivity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            default: {
                try {
                    // No install check here because no package is pinned.
                    Uri uri = FileProvider.getUriForFile(shareActivity, "com.thug.life.picture.editor.provider", new File(imagePath));
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("image/*");
                    intent.putExtra("android.intent.extra.TEXT",
                            "\nInstall app here:\nhttps://play.google.com/store/apps/details?id=com.thug.life.picture.editor\n");
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // Every app that can receive the share gets read access to the image
                    for (ResolveInfo info : shareActivity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)) {
                        shareActivity.grantUriPermission(info.activityInfo.packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                    // If no app can receive the share, the resulting ActivityNotFoundException is
                    // caught and printed.
                    shareActivity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }
}
