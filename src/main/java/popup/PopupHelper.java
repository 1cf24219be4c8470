package popup;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.MenuPopupHelper;

/** Shows a MenuModel's items as a small popup list anchored on anchorView. */
public final class PopupHelper {
    public final int styleAttr;
    public final int styleRes;
    public final Context context;
    public final MenuModel menu;
    public final boolean overflowOnly;
    public View anchorView;
    public int dropDownGravity;
    public PopupWindow.OnDismissListener onDismissListener;
    public MenuPopupHelper popup;

    public PopupHelper(int styleAttr, int styleRes, Context context, View anchor, MenuModel menu, boolean overflowOnly) {
        this.styleAttr = styleAttr;
        this.styleRes = styleRes;
        this.context = context;
        this.anchorView = anchor;
        this.menu = menu;
        this.overflowOnly = overflowOnly;
    }

    public final boolean isShowing() {
        return popup != null && popup.isShowing();
    }

    /** Offsets apply only with useOffsets; a picked item goes to menu.callback. */
    public final void show(int x, int y, boolean useOffsets, boolean showTitle) {
        menu.setCallback(menu.callback);
        // When the caller's style attr does not resolve in this theme, AppCompat's popup menu
        // style is used instead, so the list keeps a background.
        int attr = context.getTheme().resolveAttribute(styleAttr, new TypedValue(), true)
                ? styleAttr : androidx.appcompat.R.attr.popupMenuStyle;
        popup = new MenuPopupHelper(context, menu, anchorView, overflowOnly, attr, styleRes);
        popup.setGravity(dropDownGravity);
        popup.setOnDismissListener(onDismissListener);
        if (useOffsets) {
            popup.show(x, y);
        } else {
            popup.show();
        }
    }
}
