package dialogs;

import android.content.Context;

/**
 * Carries the context that the text dialog's listeners work in.
 */
public final class DialogHost {
    public final Context context;
    public final int kind;

    public DialogHost(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
