/*
 * A callback that receives a picked menu item and reports whether it handled it.
 */
package widget;

import android.view.MenuItem;

public interface MenuItemClickHandler {
    boolean onMenuItemClick(MenuItem item);
}
