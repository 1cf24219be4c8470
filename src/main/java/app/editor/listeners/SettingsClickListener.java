/*
 * Cancels the dialog, then opens the system's details screen for this app. The screen is addressed
 * by a "package:" Uri built from the activity's own package name.
 */
package app.editor.listeners;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/** The permission dialog's GOTO SETTINGS: opens this app's system settings page. */
public final class SettingsClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int kind;

    public SettingsClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        // The details action takes a package-scheme Uri; the null fragment leaves no "#" part.
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null)));
    }
}
