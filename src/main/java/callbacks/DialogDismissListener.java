package callbacks;

import android.app.Dialog;
import android.view.View;

import snackbar.BarCallback;
import snackbar.TransientBar;

/**
 * One click listener for several owners; kind picks the branch. Kind 2: a bar's action (owner the
 * TransientBar, target the caller's listener) runs the listener, then dismisses the bar. Kind 3:
 * the text dialog's close button (owner the DialogHost, target the Dialog) dismisses the dialog.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;
    public final Object target;

    public DialogDismissListener(Object owner, int kind, Object target) {
        this.owner = owner;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2:
                ((View.OnClickListener) target).onClick(view);
                ((TransientBar) owner).dismiss(BarCallback.EVENT_ACTION);
                break;
            case 3:
                ((Dialog) target).dismiss();
                break;
        }
    }
}
