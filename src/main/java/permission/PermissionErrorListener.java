/*
 * Shows a short toast about a failed Dexter permission request. It finds its Context through the
 * owner that kind selects.
 */
package permission;

import android.content.Context;
import android.widget.Toast;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

import app.editor.listeners.CreationClickListener;
import app.editor.listeners.GalleryClickListener;

/**
 * Tells the user that a Dexter permission request failed. The owner depends on kind:
 * 2 = GalleryClickListener, 3 = CreationClickListener, otherwise the Context itself.
 */
public final class PermissionErrorListener implements PermissionRequestErrorListener {
    public final int kind;
    public final Object owner;

    public PermissionErrorListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onError(DexterError error) {
        Context context;
        // kind must match the owner's type, or the cast throws ClassCastException; for example,
        // kind 2 with a CreationClickListener owner fails.
        if (kind == 2) {
            context = ((GalleryClickListener) owner).activity;
        } else if (kind == 3) {
            context = ((CreationClickListener) owner).activity;
        } else {
            context = (Context) owner;
        }
        // The error's toString is appended to the fixed message.
        Toast.makeText(context, "Error occurred! " + error, Toast.LENGTH_SHORT).show();
    }
}
