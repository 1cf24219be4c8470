/*
 * Exercises SnackbarUtils.show, which builds a bar around Material's SnackbarContentLayout and
 * queues it through the BarManager singleton. It also covers a Dexter denied-permission listener
 * that shows such a bar and a click listener that dismisses a dialog. Each test makes a TextView
 * the content of a plain activity and finds the shown bar as the last child of the parent it was
 * added to. BarManager is process-wide, so tearDown clears its current and queued records and its
 * pending handler messages, which keeps one test's bar from leaking into the next. Durations are
 * checked by advancing the shadow main looper in milliseconds.
 */
package com.karumi.dexter.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;

import callbacks.DialogDismissListener;
import com.karumi.dexter.listener.single.SnackbarOnDeniedPermissionListener;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import snackbar.BarManager;

@RunWith(RobolectricTestRunner.class)
public class SnackbarUtilsTest {
    private Activity activity;
    private FrameLayout content;
    private TextView anchor;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        anchor = new TextView(activity);
        activity.setContentView(anchor);
        // android.R.id.content is the FrameLayout holding anchor; with no CoordinatorLayout above
        // anchor, show adds the bar here.
        content = activity.findViewById(android.R.id.content);
    }

    @After
    public void tearDown() {
        BarManager manager = BarManager.getInstance();
        manager.currentRecord = null;
        manager.nextRecord = null;
        // A null token removes every pending callback and message, including any timed dismissal
        // still waiting from this test.
        manager.handler.removeCallbacksAndMessages(null);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The shown bar's SnackbarContentLayout in parent, or null. */
    private static SnackbarContentLayout bar(ViewGroup parent) {
        // On an empty parent, getChildAt(-1) gives null and instanceof is false, so the method
        // returns null instead of throwing.
        View last = parent.getChildAt(parent.getChildCount() - 1);
        if (last instanceof FrameLayout && ((FrameLayout) last).getChildAt(0) instanceof SnackbarContentLayout) {
            return (SnackbarContentLayout) ((FrameLayout) last).getChildAt(0);
        }
        return null;
    }

    @Test
    public void actionRunsListenerThenDismissesBar() {
        // A one-slot array lets the lambda count clicks, since locals captured by a lambda cannot
        // be reassigned.
        int[] clicks = {0};
        // Duration -2 keeps the bar until it is dismissed, as barLeavesAfterItsDuration shows with
        // 60 seconds.
        SnackbarUtils.show(anchor, "Permission denied", -2, "Settings", v -> clicks[0]++, null);
        idle();
        SnackbarContentLayout shown = bar(content);
        assertEquals("Permission denied", shown.getMessageView().getText().toString());
        assertEquals(View.VISIBLE, shown.getActionView().getVisibility());
        assertEquals("Settings", shown.getActionView().getText().toString());

        shown.getActionView().performClick();
        // Clicking the action runs the listener once and then dismisses the bar; after idling, the
        // bar is detached and BarManager has no current record.
        idle();
        assertEquals(1, clicks[0]);
        assertNull(bar(content));
        assertNull(BarManager.getInstance().currentRecord);
    }

    @Test
    public void actionShownOnlyWithTextAndListener() {
        // Empty action text hides the action even with a listener.
        SnackbarUtils.show(anchor, "a", -2, "", v -> { }, null);
        idle();
        assertEquals(View.GONE, bar(content).getActionView().getVisibility());
        // Text without a listener hides the action too; the "b" bar replaces "a" only once the
        // looper has run.
        SnackbarUtils.show(anchor, "b", -2, "Retry", null, null);
        idle();
        assertEquals("b", bar(content).getMessageView().getText().toString());
        assertEquals(View.GONE, bar(content).getActionView().getVisibility());
    }

    @Test
    public void barLeavesAfterItsDuration() {
        // Duration -1 is still shown at 1400 ms and gone by 1600 ms. Duration 0 is shown at 2700
        // ms and gone by 2800 ms. Each new show starts only after the previous bar has left.
        SnackbarUtils.show(anchor, "short", -1, null, null, null);
        idleFor(1400);
        assertTrue(bar(content) != null);
        idleFor(200);
        assertNull(bar(content));

        SnackbarUtils.show(anchor, "long", 0, null, null, null);
        idleFor(2700);
        assertTrue(bar(content) != null);
        idleFor(100);
        assertNull(bar(content));

        SnackbarUtils.show(anchor, "stays", -2, null, null, null);
        idleFor(60_000);
        assertEquals("stays", bar(content).getMessageView().getText().toString());
    }

    @Test
    public void dexterDeniedListenerShowsItsBarForItsDuration() {
        SnackbarOnDeniedPermissionListener.Builder.with(anchor, "Storage is needed")
                .withOpenSettingsButton("Settings").withDuration(4000).build()
                .onPermissionDenied(PermissionDeniedResponse.from("android.permission.READ_EXTERNAL_STORAGE", false));
        // The builder's 4000 ms means the bar is shown at 3900 ms and gone by 4100 ms;
        // withOpenSettingsButton supplies the action text.
        idleFor(3900);
        assertEquals("Storage is needed", bar(content).getMessageView().getText().toString());
        assertEquals("Settings", bar(content).getActionView().getText().toString());
        idleFor(200);
        assertNull(bar(content));
    }

    @Test
    public void secondBarWaitsUntilFirstIsGone() {
        SnackbarUtils.show(anchor, "first", -2, null, null, null);
        idle();
        View first = content.getChildAt(content.getChildCount() - 1);
        SnackbarUtils.show(anchor, "second", -2, null, null, null);
        // The first bar is only told to go; the second is queued until it has left.
        assertSame(first, content.getChildAt(content.getChildCount() - 1));
        assertTrue(BarManager.getInstance().nextRecord != null);
        idle();
        assertNull(first.getParent());
        assertEquals("second", bar(content).getMessageView().getText().toString());
        // Two children are anchor and the second bar, which shows that the first bar was removed
        // rather than stacked.
        assertEquals(2, content.getChildCount());
    }

    @Test
    public void parentIsCoordinatorElseFrameElseError() {
        CoordinatorLayout coordinator = new CoordinatorLayout(activity);
        View inner = new View(activity);
        coordinator.addView(inner);
        activity.setContentView(coordinator);
        // A CoordinatorLayout above the view is used as the bar's parent.
        SnackbarUtils.show(inner, "in coordinator", -2, null, null, null);
        idle();
        assertEquals("in coordinator", bar(coordinator).getMessageView().getText().toString());

        FrameLayout loose = new FrameLayout(activity);
        View child = new View(activity);
        loose.addView(child);
        // The loose FrameLayout is attached to no window, yet as the view's parent it still
        // receives the bar.
        SnackbarUtils.show(child, "in frame", -2, null, null, null);
        idle();
        assertEquals("in frame", bar(loose).getMessageView().getText().toString());

        assertThrows(IllegalArgumentException.class,
                () -> SnackbarUtils.show(new View(activity), "no parent", -1, null, null, null));
    }

    @Test
    public void textDialogCloseDismissesDialog() {
        Dialog dialog = new Dialog(activity);
        dialog.show();
        // Clicking the listener dismisses the dialog it was built with.
        new DialogDismissListener(null, 3, dialog).onClick(anchor);
        assertFalse(dialog.isShowing());
    }
}
