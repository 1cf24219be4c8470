/*
 * Builds and shows a bottom bar from any view. It finds a parent container, inflates the bar
 * layout, and sets the message, the duration and an optional action. It then queues the bar with
 * the shared BarManager under manager.lock. If this bar is already current, that record is updated
 * in place. Otherwise the bar becomes or updates the next record, and the current one is cancelled
 * so the next can be shown.
 */
package com.karumi.dexter.listener;

import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import snackbar.BarCallback;
import snackbar.BarManager;
import snackbar.BarRecord;
import snackbar.TransientBar;

import callbacks.DialogDismissListener;

public class SnackbarUtils {
    public static void show(View view, String message, int duration, String actionText, View.OnClickListener listener, BaseTransientBottomBar.BaseCallback<Snackbar> callback) {
        ViewGroup viewGroup = null;
        // Walk up the hierarchy: a CoordinatorLayout or the content frame wins, otherwise the last FrameLayout seen
        while (true) {
            if (view instanceof CoordinatorLayout) {
                viewGroup = (ViewGroup) view;
                break;
            }
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    viewGroup = (ViewGroup) view;
                    break;
                }
                // A plain FrameLayout is kept but the walk goes on. For example, a button in a
                // FrameLayout inside a CoordinatorLayout ends with the CoordinatorLayout chosen.
                viewGroup = (ViewGroup) view;
            }
            if (view != null) {
                ViewParent parent = view.getParent();
                // The walk ends at the root, whose parent is not a View.
                if (parent instanceof View) {
                    view = (View) parent;
                } else {
                    view = null;
                }
            }
            if (view == null) {
                break;
            }
        }
        // A null view passes neither instanceof check and ends the loop at once, so it also
        // reaches this throw.
        if (viewGroup == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        TypedArray obtainStyledAttributes = viewGroup.getContext().obtainStyledAttributes(TransientBar.STYLE_ATTRS);
        // A value of -1 means the theme does not set the first attribute in
        // TransientBar.STYLE_ATTRS, and that decides which of the two layouts is inflated.
        int resourceId = obtainStyledAttributes.getResourceId(0, -1);
        obtainStyledAttributes.recycle();
        SnackbarContentLayout inflate = (SnackbarContentLayout) inflater.inflate(resourceId != -1 ? 2131558465 : 2131558442, viewGroup, false);
        // The inflated layout is passed as both view arguments of the bar.
        TransientBar snackbar = new TransientBar(viewGroup, inflate, inflate);
        ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView().setText(message);
        snackbar.duration = duration;
        // The action is touched only when text and listener are both non-null; empty text hides
        // the button, clears its listener and sets hasAction to false.
        if (actionText != null && listener != null) {
            Button actionView = ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView();
            if (!TextUtils.isEmpty(actionText)) {
                snackbar.hasAction = true;
                actionView.setVisibility(View.VISIBLE);
                actionView.setText(actionText);
                // The caller's listener is wrapped together with the bar and code 2.
                actionView.setOnClickListener(new DialogDismissListener(snackbar, 2, listener));
            } else {
                actionView.setVisibility(View.GONE);
                actionView.setOnClickListener(null);
                snackbar.hasAction = false;
            }
        }
        BarManager manager = BarManager.getInstance();
        int shownDuration;
        // The bar stays shown indefinitely while touch exploration is on
        if (snackbar.hasAction && snackbar.accessibilityManager.isTouchExplorationEnabled()) {
            shownDuration = Snackbar.LENGTH_INDEFINITE;
        } else {
            shownDuration = snackbar.duration;
        }
        // The manager tracks bars by their callback object, so identity of this callback decides
        // whether the bar is current or next.
        BarCallback snackbarManagerCallback = snackbar.managerCallback;
        synchronized (manager.lock) {
            // For the current bar, the new duration replaces the old one, pending timeout messages
            // for that record are removed, and a new timeout is scheduled.
            if (manager.isCurrent(snackbarManagerCallback)) {
                BarRecord current = manager.currentRecord;
                current.duration = shownDuration;
                manager.handler.removeCallbacksAndMessages(current);
                manager.scheduleTimeout(manager.currentRecord);
            } else {
                BarRecord next = manager.nextRecord;
                // A next record that already belongs to this bar is reused; otherwise any other
                // queued bar is replaced.
                if (next != null && snackbarManagerCallback != null && next.callback.get() == snackbarManagerCallback) {
                    manager.nextRecord.duration = shownDuration;
                } else {
                    manager.nextRecord = new BarRecord(shownDuration, snackbarManagerCallback);
                }
                BarRecord current = manager.currentRecord;
                // With no current bar, or when cancelling it fails, the current slot is cleared
                // and the next record is shown at once; a successful cancel ends the work here.
                if (current == null || !manager.cancelRecord(current, BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_CONSECUTIVE)) {
                    manager.currentRecord = null;
                    manager.showNextRecord();
                }
            }
        }
    }
}
