package com.caldevia;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldevia.textSticker.xiaopo.flying.logoSticker.StickerView;
import com.karumi.dexter.Dexter;

import app.ads.PhotoSaveTask;
import app.avatar.AssetStickerAdapter;
import app.avatar.EffectThumbAdapter;
import app.editor.listeners.LayoutListener;
import app.editor.listeners.MenuClickListener;
import app.editor.listeners.PermissionResultListener;
import app.editor.ui.ShadowSeekListener;
import app.util.threading.ThreadingSingleton;
import base.BaseActivity;
import permission.PermissionErrorListener;
import sticker.StickerDrawable;
import utils.BitmapUtils;

/**
 * The editor. Opened with the photo's Uri as data; the photo, its effect and its colour
 * adjustments are shown in imageContainer under the sticker layers. The tool icons switch the
 * panels of optionsBar, whose buttons open the sticker lists, the text options and the effects.
 */
public class EditActivity extends BaseActivity {
    public static StickerView stickerView;
    public static StickerDrawable textSticker;
    public static String stickerText;
    public static RecyclerView fontRecyclerView;

    /** The photo as opened, and the photo as edited so far (effect and adjustments). */
    public Bitmap sourceImage, editedBitmap;
    /** The photo with the current effect, under the adjustments; the last preview. */
    private Bitmap effectBitmap, previewBitmap;
    public int screenWidth;
    public RelativeLayout editorLayout, imageContainer;
    /** The view that is saved: imageContainer. */
    public View captureLayout;
    public ImageView photoView, overlayImageView;
    public FrameLayout stickerContainer;
    public TextView titleText;
    public RecyclerView itemsRecyclerView, colorRecyclerView, shadowColorRecyclerView;
    public View textOptionsLayout, fontPanel, loadingView, toolsLayout, optionsBar;
    public View backgroundPanel, maskPanel, shapePanel, effectPanel, paintPanel, stickerPanel, framePanel;
    public ImageView backgroundIcon, maskIcon, shapeIcon, effectIcon, paintIcon, stickerIcon, frameIcon;
    public SeekBar sizeSeekBar, shadowSeekBar, opacitySeekBar, adjustSeekBar;
    public String[] assetPaths;
    public EffectThumbAdapter effectAdapter;
    public String selectedEffect;
    public String savedImagePath;
    public boolean isSaving;
    public MenuItem menuItem;
    public int menuIcon = android.R.drawable.ic_menu_save;
    /** 3 while the tools show, 1 while a list or the text options show. */
    public int editMode = 3;
    public int selectedTool;
    /** The colour adjustment that the effect panel's bar moves, 1..7. */
    public int adjustMode = 1;
    public int mode1Progress = 50, mode2Progress = 50, mode3Progress = 50, mode4Progress = 50,
            mode5Progress = 50, mode6Progress = 50, mode7Progress = 50;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_edit);
        setSupportActionBar((Toolbar) findViewById(R.id.lnlActionBar));
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        sourceImage = BitmapUtils.decodeSampled(new int[] {screenWidth, metrics.heightPixels},
                getIntent().getData().getPath());
        effectBitmap = previewBitmap = editedBitmap = sourceImage;

        titleText = findViewById(R.id.titleText);
        editorLayout = findViewById(R.id.editorLayout);
        imageContainer = findViewById(R.id.imageContainer);
        captureLayout = imageContainer;
        photoView = findViewById(R.id.photoView);
        overlayImageView = findViewById(R.id.overlayImageView);
        stickerContainer = findViewById(R.id.stickerContainer);
        stickerView = findViewById(R.id.stickerView);
        loadingView = findViewById(R.id.loadingView);
        itemsRecyclerView = findViewById(R.id.itemsRecyclerView);
        textOptionsLayout = findViewById(R.id.textOptionsLayout);
        sizeSeekBar = findViewById(R.id.sizeSeekBar);
        shadowSeekBar = findViewById(R.id.shadowSeekBar);
        opacitySeekBar = findViewById(R.id.opacitySeekBar);
        colorRecyclerView = findViewById(R.id.colorRecyclerView);
        shadowColorRecyclerView = findViewById(R.id.shadowColorRecyclerView);
        fontPanel = findViewById(R.id.fontPanel);
        fontRecyclerView = findViewById(R.id.fontRecyclerView);
        optionsBar = findViewById(R.id.optionsBar);
        backgroundPanel = findViewById(R.id.backgroundPanel);
        maskPanel = findViewById(R.id.maskPanel);
        shapePanel = findViewById(R.id.shapePanel);
        effectPanel = findViewById(R.id.effectPanel);
        paintPanel = findViewById(R.id.paintPanel);
        stickerPanel = findViewById(R.id.stickerPanel);
        framePanel = findViewById(R.id.framePanel);
        adjustSeekBar = findViewById(R.id.adjustSeekBar);
        toolsLayout = findViewById(R.id.toolsLayout);
        backgroundIcon = findViewById(R.id.backgroundIcon);
        maskIcon = findViewById(R.id.maskIcon);
        shapeIcon = findViewById(R.id.shapeIcon);
        effectIcon = findViewById(R.id.effectIcon);
        paintIcon = findViewById(R.id.paintIcon);
        stickerIcon = findViewById(R.id.stickerIcon);
        frameIcon = findViewById(R.id.frameIcon);

        photoView.setImageBitmap(editedBitmap);
        itemsRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        ImageView[] icons = {backgroundIcon, maskIcon, shapeIcon, effectIcon, paintIcon, stickerIcon, frameIcon};
        int[] toolTabs = {5, 6, 7, 8, 9, 11, 12};
        for (int i = 0; i < icons.length; i++) {
            icons[i].setOnClickListener(new MenuClickListener(this, toolTabs[i]));
        }
        // Each panel button's tag is its MenuClickListener tab; each opens a list or the text
        // options, so editing starts with it.
        for (View panel : new View[] {backgroundPanel, maskPanel, shapePanel, paintPanel, stickerPanel, framePanel}) {
            ViewGroup buttons = (ViewGroup) panel;
            for (int i = 0; i < buttons.getChildCount(); i++) {
                MenuClickListener listener = new MenuClickListener(this, Integer.parseInt((String) buttons.getChildAt(i).getTag()));
                buttons.getChildAt(i).setOnClickListener(v -> {
                    listener.onClick(v);
                    setEditing(true);
                });
            }
        }
        // The adjustment buttons' tags are the adjustMode they choose.
        ViewGroup adjustButtons = findViewById(R.id.adjustButtons);
        for (int i = 0; i < adjustButtons.getChildCount(); i++) {
            int mode = Integer.parseInt((String) adjustButtons.getChildAt(i).getTag());
            adjustButtons.getChildAt(i).setOnClickListener(v -> {
                adjustMode = mode;
                adjustSeekBar.setProgress(storedProgress(mode));
            });
        }
        adjustSeekBar.setOnSeekBarChangeListener(new ShadowSeekListener(2, this));
        // Opens on the background tool.
        new MenuClickListener(this, 5).onClick(backgroundIcon);
        editorLayout.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this, 0));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menuItem = menu.add("Save").setIcon(menuIcon);
        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    /**
     * While editing, the item closes the list or text options; otherwise it saves: the stickers
     * leave edit mode (tab 4), then the photo is saved, before Android 13 once storage is allowed.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (editMode != 3) {
            new MenuClickListener(this, -1).onClick(null);
        } else if (!isSaving) {
            new MenuClickListener(this, 4).onClick(null);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                new PhotoSaveTask(this).execute();
            } else {
                Dexter.withActivity(this).withPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE").withListener(new PermissionResultListener(0, this)).withErrorListener(new PermissionErrorListener(1, this)).onSameThread().check();
            }
        }
        return true;
    }

    /** Editing hides the tools and panels and shows the done icon; closing is the default tab's. */
    public void setEditing(boolean editing) {
        editMode = editing ? 1 : 3;
        if (editing) {
            toolsLayout.setVisibility(View.GONE);
            optionsBar.setVisibility(View.GONE);
            menuItem.setIcon(android.R.drawable.checkbox_on_background);
        }
    }

    /** Shows this panel of optionsBar and hides the other six. */
    public void showPanel(View panel) {
        for (View each : new View[] {backgroundPanel, maskPanel, shapePanel, effectPanel, paintPanel, stickerPanel, framePanel}) {
            each.setVisibility(each == panel ? View.VISIBLE : View.GONE);
        }
    }

    /** Marks the icon of selectedTool (1 background .. 7 frame) selected. */
    public void updateTools() {
        ImageView[] icons = {backgroundIcon, maskIcon, shapeIcon, paintIcon, stickerIcon, effectIcon, frameIcon};
        for (int i = 0; i < icons.length; i++) {
            icons[i].setSelected(selectedTool == i + 1);
        }
    }

    /** Lists the glasses folder. */
    public void loadEmojis() {
        itemsRecyclerView.setAdapter(new AssetStickerAdapter(this, stickerContainer, 4));
    }

    /**
     * Applies selectedEffect off the main thread while loadingView shows: effects/thumb_effect_N
     * draws effects/effect_N over the photo, thumb_effect_0 clears the effect. The adjustments
     * are applied again on top.
     */
    public void applyEffect() {
        loadingView.setVisibility(View.VISIBLE);
        String effect = selectedEffect;
        Bitmap photo = sourceImage;
        ThreadingSingleton.getInstance().handlerHolder.executor.execute(() -> {
            Bitmap result = photo;
            if (!effect.endsWith("thumb_effect_0.png")) {
                result = photo.copy(Bitmap.Config.ARGB_8888, true);
                Bitmap overlay = BitmapUtils.loadScaledBitmap(this,
                        new int[] {photo.getWidth(), photo.getHeight()}, effect.replace("thumb_", ""));
                new Canvas(result).drawBitmap(overlay, null, new Rect(0, 0, result.getWidth(), result.getHeight()), new Paint(Paint.FILTER_BITMAP_FLAG));
            }
            Bitmap done = result;
            ThreadingSingleton.getInstance().postToMainThread(() -> {
                effectBitmap = done;
                applyAdjustment(storedProgress(adjustMode));
                commitAdjustment();
                loadingView.setVisibility(View.GONE);
            });
        });
    }

    /** Previews the seven adjustments, the current adjustMode's at this progress. */
    public void applyAdjustment(int progress) {
        ColorMatrix matrix = new ColorMatrix();
        for (int mode = 1; mode <= 7; mode++) {
            matrix.postConcat(adjustment(mode, mode == adjustMode ? progress : storedProgress(mode)));
        }
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        previewBitmap = Bitmap.createBitmap(effectBitmap.getWidth(), effectBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        new Canvas(previewBitmap).drawBitmap(effectBitmap, 0, 0, paint);
        photoView.setImageBitmap(previewBitmap);
    }

    /** Keeps the last preview as the edited photo. */
    public void commitAdjustment() {
        editedBitmap = previewBitmap;
    }

    /** Makes the saved photo known to the media store. */
    public void onImageSaved(String path) {
        MediaScannerConnection.scanFile(this, new String[] {path}, new String[] {"image/jpeg"}, null);
    }

    private int storedProgress(int mode) {
        return new int[] {mode1Progress, mode2Progress, mode3Progress, mode4Progress, mode5Progress,
                mode6Progress, mode7Progress}[mode - 1];
    }

    /**
     * Adjustment 1 brightness, 2 contrast, 3 saturation, 4 warmth, 5 tint, 6 exposure, 7 fade;
     * progress 0..100, neutral at 50.
     */
    private static ColorMatrix adjustment(int mode, int progress) {
        float v = (progress - 50) / 50f, r = 1, g = 1, b = 1, t = 0;
        ColorMatrix matrix = new ColorMatrix();
        switch (mode) {
            case 1:
                t = 100 * v;
                break;
            case 2:
                r = g = b = 1 + v;
                t = -128 * v;
                break;
            case 3:
                matrix.setSaturation(1 + v);
                return matrix;
            case 4:
                r = 1 + 0.3f * v;
                b = 1 - 0.3f * v;
                break;
            case 5:
                g = 1 + 0.3f * v;
                break;
            case 6:
                r = g = b = (float) Math.pow(2, v);
                break;
            default:
                r = g = b = 1 - 0.4f * v;
                t = 102 * v;
        }
        matrix.set(new float[] {r, 0, 0, 0, t, 0, g, 0, 0, t, 0, 0, b, 0, t, 0, 0, 0, 1, 0});
        return matrix;
    }
}
