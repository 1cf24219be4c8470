// Stand-in for material's package-private BaseTransientBottomBar (written from its callers).
package snackbar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.ContentViewCallback;

/**
 * A bar whose view (a FrameLayout holding the content) is added at the bottom of parent when
 * BarManager shows it and removed when it is dismissed; both happen on the main thread. The
 * content's own ContentViewCallback is not used (no animations).
 */
public class TransientBar {
    public static final int[] STYLE_ATTRS = {com.google.android.material.R.attr.snackbarStyle};

    public final ViewGroup parent;
    public final FrameLayout view;
    public final AccessibilityManager accessibilityManager;
    public int duration;
    public boolean hasAction;
    public final BarCallback managerCallback = new BarCallback() {
        @Override
        public void show() {
            BarManager.getInstance().handler.post(TransientBar.this::addToParent);
        }

        @Override
        public void dismiss(int event) {
            BarManager.getInstance().handler.post(TransientBar.this::removeFromParent);
        }
    };

    public TransientBar(ViewGroup parent, View content, ContentViewCallback contentCallback) {
        this.parent = parent;
        Context context = parent.getContext();
        accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        view = new FrameLayout(context);
        view.setBackgroundResource(com.google.android.material.R.drawable.design_snackbar_background);
        view.addView(content);
        // BarManager holds the bar weakly; the shown view keeps it alive.
        view.setTag(this);
    }

    public void dismiss(int event) {
        BarManager.getInstance().dismiss(managerCallback, event);
    }

    private void addToParent() {
        int wrap = ViewGroup.LayoutParams.WRAP_CONTENT;
        int match = ViewGroup.LayoutParams.MATCH_PARENT;
        if (parent instanceof CoordinatorLayout) {
            CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(match, wrap);
            params.gravity = Gravity.BOTTOM;
            parent.addView(view, params);
        } else {
            parent.addView(view, new FrameLayout.LayoutParams(match, wrap, Gravity.BOTTOM));
        }
        BarManager.getInstance().onShown(managerCallback);
    }

    private void removeFromParent() {
        parent.removeView(view);
        BarManager.getInstance().onDismissed(managerCallback);
    }
}
