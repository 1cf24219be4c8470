/*
 * Makes a view act like the system back button on the privacy policy screen by forwarding clicks
 * to the activity's back handling.
 */
package app.editor.listeners;

import android.view.View;

import com.caldevia.PrivacyPolicy;

public final class PrivacyBackClickListener implements View.OnClickListener {
    public final PrivacyPolicy activity;

    public PrivacyBackClickListener(PrivacyPolicy activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
