package com.google.android.gms.internal.ads;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import dialog.DialogParams;

/** An AlertDialog builder whose title, message and buttons are set through p. */
public final class bu extends AlertDialog.Builder {
    public final DialogParams p = new DialogParams();

    public bu(Context context) {
        super(context);
    }

    /** Builds the dialog from p. */
    public final AlertDialog k() {
        setTitle(p.title);
        setMessage(p.message);
        setPositiveButton(p.positiveText, p.positiveListener);
        setNegativeButton(p.negativeText, p.negativeListener);
        return create();
    }
}
