/*
 * Closes the dialog through cancel, so the dialog's cancel listener, if any, also runs, whichever
 * button was pressed.
 */
package app.editor.listeners;

import android.content.DialogInterface;

/** The permission dialog's Cancel. */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public CancelClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
