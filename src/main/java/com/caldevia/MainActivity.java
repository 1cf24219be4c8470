/*
 * Home screen: onCreate wires its buttons to listeners, one of which opens a popup menu. Picker
 * results come back through onActivityResult, where request codes are matched after a flag bit is
 * cleared. Successful picks are copied or handed to ImagePickerLauncher and then to
 * ImagePickerCallback. A result with request code 69 opens EditActivity with the returned output
 * Uri. onRequestPermissionsResult reopens the picker recorded in BitmapUtils.pickerMode before the
 * prompt, and onDestroy empties the picker's temporary directory.
 */
package com.caldevia;

import picker.ImagePickerLauncher;

import utils.BitmapUtils;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import com.google.android.gms.internal.ads.ns;

import base.BaseActivity;

import editor.EditorHost;

import app.editor.listeners.CancelClickListener;
import app.editor.listeners.CreationClickListener;
import app.editor.listeners.GalleryClickListener;
import app.editor.listeners.ImagePickerCallback;
import app.editor.listeners.MainMenuClickListener;
import app.editor.listeners.SettingsClickListener;

import media.ImageSource;

import menu.PopupMenuInflater;

import popup.MenuModel;
import popup.PopupDismissListener;
import popup.PopupHelper;

import java.io.File;
import java.util.ArrayList;

import widget.MenuItemClickHandler;

public class MainActivity extends BaseActivity implements MenuItemClickHandler {

    public ImageView menuButton;
    public static final int DEFAULT_INT = 0;

    /**
     * Builds a two-button dialog: the positive button goes to SettingsClickListener and the
     * negative one to CancelClickListener.
     */
    public static void showPermissionDialog(final MainActivity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Need Permissions");
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
        SettingsClickListener settingsListener = new SettingsClickListener(activity, 1);
        builder.setPositiveButton("GOTO SETTINGS", settingsListener);
        CancelClickListener cancelListener = new CancelClickListener(1);
        builder.setNegativeButton("Cancel", cancelListener);
        // create() and show() run at once, so this is called with a live activity on the UI
        // thread.
        builder.create().show();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Code 69 with RESULT_OK opens EditActivity with the output Uri, and a missing Uri is
        // ignored. Picker results are routed with any resultCode, so a cancel reaches its branch.
        if (resultCode == RESULT_OK || requestCode != 69) {
            // Code 69 only reaches this point when resultCode is RESULT_OK.
            if (requestCode == 69) {
                Uri output = intent.getParcelableExtra("com.yalantis.ucrop.OutputUri");
                if (output != null) {
                    Intent editIntent = new Intent(this, EditActivity.class);
                    editIntent.setData(output);
                    startActivity(editIntent);
                }
            } else {
                // A new callback bound to this activity is made for each result, and every picker
                // branch below uses it.
                ImagePickerCallback callback = new ImagePickerCallback(this);
                // The three accepted codes each contain every bit of 876, since 4972 = 4096 + 876,
                // 9068 = 8192 + 876 and 2924 = 2048 + 876, so each passes this test whether or not
                // bit 14 is set.
                if ((requestCode & 876) > 0) {
                    // strip the 1 << 14 flag from the request code
                    int cleanCode = requestCode & ~(1 << 14);
                    if (cleanCode == 4972 || cleanCode == 9068 || cleanCode == 2924) {
                        if (resultCode != RESULT_OK) {
                            // A non-OK result maps 2924 to DOCUMENTS and 4972 to GALLERY, and 9068
                            // keeps CAMERA; the source is reset before deleteLastCameraPhoto gets
                            // that source.
                            ImageSource source = ImageSource.CAMERA;
                            if (cleanCode == 2924) {
                                source = ImageSource.DOCUMENTS;
                            } else if (cleanCode == 4972) {
                                source = ImageSource.GALLERY;
                            }
                            ImagePickerLauncher.resetImageSource(this);
                            callback.deleteLastCameraPhoto(source);
                        } else if (cleanCode == 2924 && intent != null && intent.getData() != null) {
                            // A documents result that has a data Uri is handed over as it is.
                            ImagePickerLauncher.handlePickedUri(intent, this, callback);
                        } else if (cleanCode == 4972 && intent != null && intent.getData() != null) {
                            // A gallery Uri is first copied into a temp file and passed to
                            // startCrop as a one-element list; the image source is reset on both
                            // the success and the failure path.
                            try {
                                ArrayList files = new ArrayList();
                                files.add(ImagePickerLauncher.copyUriToTempFile(this, intent.getData()));
                                ImagePickerLauncher.resetImageSource(this);
                                callback.startCrop(files);
                            } catch (Exception e) {
                                e.printStackTrace();
                                ImagePickerLauncher.resetImageSource(this);
                                e.printStackTrace();
                            }
                        } else if (cleanCode == 9068 || intent == null || intent.getData() == null) {
                            // Code 9068, or any OK result that has no data Uri, is treated as a
                            // camera capture.
                            ImagePickerLauncher.handleCameraResult(this, callback);
                        } else {
                            ImagePickerLauncher.handlePickedUri(intent, this, callback);
                        }
                    }
                }
            }
        }
        // This check runs apart from the branches above: result code 96 reads a Throwable from the
        // extras and logs its message.
        if (resultCode == 96) {
            String message = ((Throwable) intent.getSerializableExtra("com.yalantis.ucrop.Error")).getMessage();
            Log.i("Photos to Collage", message);
        }
    }

    @Override
    public final void onDestroy() {
        try {
            // Files are deleted one by one. If listFiles returns null because the directory is
            // missing, the loop ends in the catch and onDestroy still runs to the end.
            for (File file : ImagePickerLauncher.getTempDirectory(this).listFiles()) {
                file.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Other request codes go to the superclass. For 102 only the first grant result is
        // checked, and a denial does nothing here.
        if (requestCode != 102) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            int pendingMode = BitmapUtils.pickerMode;
            // Mode 1 prefers an ACTION_PICK gallery and falls back to documents when no activity
            // resolves that intent; mode 2 always opens documents, and any other value does
            // nothing.
            if (pendingMode == 1) {
                if (new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI).resolveActivity(getPackageManager()) != null) {
                    ImagePickerLauncher.openGallery(this);
                } else {
                    ImagePickerLauncher.openDocuments(this);
                }
            } else if (pendingMode == 2) {
                ImagePickerLauncher.openDocuments(this);
            }
        }
    }

    public void showPopup(View view) {
        ns uIPopupHelper = new ns(0);
        uIPopupHelper.n = this;
        uIPopupHelper.p = view;
        // This one menu model is given to ns, to the EditorHost callback and to the PopupHelper,
        // so the items inflated into it below appear in the popup.
        MenuModel mainMenu = new MenuModel(this);
        uIPopupHelper.o = mainMenu;
        mainMenu.callback = new EditorHost(2, uIPopupHelper);
        PopupHelper popupHelper = new PopupHelper(2130968951, 0, this, view, mainMenu, false);
        uIPopupHelper.q = popupHelper;
        popupHelper.dropDownGravity = 0;
        popupHelper.onDismissListener = new PopupDismissListener(1, uIPopupHelper);
        PopupMenuInflater inflater = new PopupMenuInflater(this);
        uIPopupHelper.r = this;
        inflater.inflate(2131623936, mainMenu);
        // The popup is shown only if it is not already visible, and the anchor must be set or an
        // exception is thrown.
        if (!popupHelper.isShowing()) {
            if (popupHelper.anchorView == null) {
                throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
            }
            popupHelper.show(0, 0, false, false);
        }
    }

    /** The menu's one item, "Privacy Policy", opens PrivacyPolicy. */
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Every item opens PrivacyPolicy whatever its id, and returning true marks the click as
        // handled.
        startActivity(new Intent(this, PrivacyPolicy.class));
        return true;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        this.menuButton = findViewById(R.id.mainmenu);
        // The menu button and mybtn share MainMenuClickListener and are told apart by its second
        // argument, 0 or 1.
        this.menuButton.setOnClickListener(new MainMenuClickListener(this, 0));
        findViewById(R.id.editbtn).setOnClickListener(new GalleryClickListener(this));
        findViewById(R.id.mybtn).setOnClickListener(new MainMenuClickListener(this, 1));
        findViewById(R.id.creationbtn).setOnClickListener(new CreationClickListener(this));
    }
}
