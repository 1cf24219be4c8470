package popup;

import android.widget.PopupWindow;

import com.google.android.gms.internal.ads.ns;

/** Kind 1: closes the popup's menu (owner an ns) when the popup goes. */
public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final int kind;
    public final Object owner;

    public PopupDismissListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onDismiss() {
        if (kind == 1) {
            ((MenuModel) ((ns) owner).o).close();
        }
    }
}
