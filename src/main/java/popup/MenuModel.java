package popup;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

/** The popup's menu; a picked item goes to callback. */
public final class MenuModel extends MenuBuilder {
    public MenuBuilder.Callback callback;

    public MenuModel(Context context) {
        super(context);
    }
}
