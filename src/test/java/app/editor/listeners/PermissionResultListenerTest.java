/*
 * Feeds PermissionResultListener Dexter reports built through Dexter's private constructor and
 * adders. READ_EXTERNAL_STORAGE is always granted, so the outcome depends only on how
 * WRITE_EXTERNAL_STORAGE is answered. A full grant starts the gallery (for result, code 2924) or
 * CreationActivity. A denial that can be asked again does nothing. A permanent denial shows a
 * dialog whose positive button opens the app's settings page. A separate check covers the error
 * toast from PermissionErrorListener.
 */
package app.editor.listeners;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.caldevia.CreationActivity;
import com.caldevia.MainActivity;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import permission.PermissionErrorListener;

/** Dexter's branches (before Android 13), driven with reports built as Dexter builds them. */
@RunWith(RobolectricTestRunner.class)
public class PermissionResultListenerTest {
    private MainActivity home;

    @Before
    public void setUp() {
        // A fully set-up MainActivity is the context both click listeners start activities from.
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void grantGoesOnAndDenialThatCanBeAskedAgainDoesNothing() throws Exception {
        // Non-permanent denials for both tabs start nothing and, as checked at the end, show no
        // dialog.
        new PermissionResultListener(1, new GalleryClickListener(home)).onPermissionsChecked(report(false, false));
        new PermissionResultListener(2, new CreationClickListener(home)).onPermissionsChecked(report(false, false));
        assertNull(shadowOf(home).getNextStartedActivity());
        new PermissionResultListener(1, new GalleryClickListener(home)).onPermissionsChecked(report(true, false));
        // The gallery path starts its activity for a result with request code 2924.
        assertEquals(2924, shadowOf(home).getNextStartedActivityForResult().requestCode);
        new PermissionResultListener(2, new CreationClickListener(home)).onPermissionsChecked(report(true, false));
        assertEquals(CreationActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void permanentDenialDialogGoesToSettingsOrCancels() throws Exception {
        new PermissionResultListener(1, new GalleryClickListener(home)).onPermissionsChecked(report(false, true));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Need Permissions", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the click's posted work run, so the settings intent has been started and the
        // dialog dismissed before they are read.
        ShadowLooper.idleMainLooper();
        Intent settings = shadowOf(home).getNextStartedActivity();
        // The settings screen is opened for this app's own package.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS + " package:com.caldevia", settings.getAction() + " " + settings.getData());
        assertFalse(dialog.isShowing());

        new PermissionResultListener(2, new CreationClickListener(home)).onPermissionsChecked(report(false, true));
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Cancelling only dismisses the dialog and starts nothing.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void dexterErrorIsToldToTheUser() {
        new PermissionErrorListener(2, new GalleryClickListener(home)).onError(DexterError.REQUEST_ONGOING);
        // The toast appends the DexterError constant's name to a fixed prefix.
        assertEquals("Error occurred! REQUEST_ONGOING", ShadowToast.getTextOfLatestToast());
    }

    /**
     * MultiplePermissionsReport has no public way to fill it, so the private constructor and
     * adders are opened by reflection, the same way Dexter fills one itself.
     */
    private static MultiplePermissionsReport report(boolean allGranted, boolean permanently) throws Exception {
        Constructor<MultiplePermissionsReport> constructor = MultiplePermissionsReport.class.getDeclaredConstructor();
        constructor.setAccessible(true);
        MultiplePermissionsReport report = constructor.newInstance();
        add(report, "addGrantedPermissionResponse", PermissionGrantedResponse.from("android.permission.READ_EXTERNAL_STORAGE"));
        String write = "android.permission.WRITE_EXTERNAL_STORAGE";
        if (allGranted) {
            add(report, "addGrantedPermissionResponse", PermissionGrantedResponse.from(write));
        } else {
            add(report, "addDeniedPermissionResponse", PermissionDeniedResponse.from(write, permanently));
        }
        return report;
    }

    private static void add(MultiplePermissionsReport report, String method, Object response) throws Exception {
        // The adder is looked up by the response's exact runtime class. This works because both
        // response types are passed as the very classes the adders declare.
        Method add = MultiplePermissionsReport.class.getDeclaredMethod(method, response.getClass());
        add.setAccessible(true);
        add.invoke(report, response);
    }
}
