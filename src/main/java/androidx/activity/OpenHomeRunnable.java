package androidx.activity;

import android.app.Activity;
import android.content.Intent;

import com.caldevia.MainActivity;

/** Kind 27: the splash's delayed step, which opens the home screen and closes the splash. */
public final class OpenHomeRunnable implements Runnable {
    public final int kind;
    public final Activity activity;

    public OpenHomeRunnable(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (kind == 27) {
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        }
    }
}
