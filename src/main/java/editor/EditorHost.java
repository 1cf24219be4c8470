package editor;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

import com.google.android.gms.internal.ads.ns;

import widget.MenuItemClickHandler;

/**
 * Kind 2: the home popup's menu callback (owner the popup ns), which hands a picked item to the
 * popup's click handler. Kind 27 carries the editor as owner for EffectThumbAdapter.
 */
public final class EditorHost implements MenuBuilder.Callback {
    public final int kind;
    public final Object owner;

    public EditorHost(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return kind == 2 && ((MenuItemClickHandler) ((ns) owner).r).onMenuItemClick(item);
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menu) {
    }
}
