/*
 * Opens the creation screen when clicked: from API 33 the activity starts directly, while older
 * releases first ask for both external-storage permissions through Dexter and start it only from
 * PermissionResultListener once they are granted.
 */
package app.editor.listeners;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.karumi.dexter.Dexter;
import com.caldevia.CreationActivity;
import com.caldevia.MainActivity;

import permission.PermissionErrorListener;

public final class CreationClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public CreationClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            try {
                activity.startActivity(new Intent().setClass(activity, CreationActivity.class));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Kind 2 routes to PermissionResultListener's default branch, which casts this
            // listener back and repeats the launch, so both launches must stay alike.
            Dexter.withActivity(activity).withPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE").withListener(new PermissionResultListener(2, this)).withErrorListener(new PermissionErrorListener(3, this)).onSameThread().check();
        }
    }
}
