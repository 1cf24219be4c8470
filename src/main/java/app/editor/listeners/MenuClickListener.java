/*
 * Handles clicks for the editor's menu and tool buttons, with the action fixed by the tab code
 * given at construction. Folder tabs list an asset folder, keep the names containing "thumb_",
 * prefix them with the folder, store the result in activity.assetPaths and attach a sticker
 * adapter. The effects tab is the exception: it leaves adapter setup to a LayoutListener that runs
 * after layout. The text tab opens a text entry dialog and wires the text option controls to a new
 * options holder. Another tab takes every sticker out of edit mode, tool tabs switch panels and
 * retint the tool icons, and any unmatched code resets the editor to its base mode.
 */
package app.editor.listeners;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.internal.ads.TextOptionsHolder;
import com.caldevia.EditActivity;
import com.caldevia.R;

import adapters.ItemListAdapter;
import app.avatar.AssetStickerAdapter;
import callbacks.DialogDismissListener;
import dialogs.DialogHost;
import options.OptionAdapter;
import sticker.StickerDrawable;
import tinting.IconTinter;
import app.editor.ui.AddTextClickListener;
import app.editor.ui.ShadowSeekListener;
import app.editor.ui.StickerProgressListener;
import util.ResourceUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Each button gets its own instance, but all instances write the same activity fields. As a
 * result, the latest click decides what assetPaths, selectedTool and the visible list hold.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final EditActivity activity;
    /**
     * Codes 0 to 19 each have a case; any other value, negative ones included, takes the default
     * reset.
     */
    public final int tab;

    public MenuClickListener(EditActivity activity, int tab) {
        this.activity = activity;
        this.tab = tab;
    }

    @Override
    public final void onClick(View view) {
        switch (this.tab) {
            case 0:
                this.activity.textOptionsLayout.setVisibility(View.GONE);
                this.activity.itemsRecyclerView.setVisibility(View.VISIBLE);
                // Among the folder tabs only this one sets selectedTool. The others leave whatever
                // the last tool tab chose.
                this.activity.selectedTool = 0;
                this.activity.titleText.setText(this.activity.getResources().getString(2131820618));
                try {
                    // list returns bare file names inside the folder. If it throws IOException,
                    // assetPaths keeps its previous value, and the null check below still runs on
                    // that value.
                    this.activity.assetPaths = this.activity.getAssets().list("effects");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (this.activity.assetPaths != null) {
                    List<String> assets = new ArrayList<>();
                    for (String file : this.activity.assetPaths) {
                        // The match can fall anywhere in the name, not only at the start. Example:
                        // ["thumb_glow.png", "glow.png"] becomes ["effects/thumb_glow.png"]. A
                        // folder with no thumbnails yields an empty array, and the layout listener
                        // is still registered.
                        if (file.contains("thumb_")) {
                            assets.add("effects/".concat(file));
                        }
                    }
                    // Passing an array of exactly the right size lets toArray fill it in place
                    // instead of allocating a second one.
                    this.activity.assetPaths = assets.toArray(new String[assets.size()]);
                    // The effect adapter needs the list height, so it is attached after layout
                    this.activity.itemsRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(
                            new LayoutListener(this.activity, 1));
                }
                return;
            case 1:
                this.activity.textOptionsLayout.setVisibility(View.GONE);
                this.activity.itemsRecyclerView.setVisibility(View.VISIBLE);
                this.activity.titleText.setText(this.activity.getResources().getString(2131820688));
                try {
                    this.activity.assetPaths = this.activity.getAssets().list("texts");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (this.activity.assetPaths != null) {
                    List<String> assets = new ArrayList<>();
                    for (String file : this.activity.assetPaths) {
                        if (file.contains("thumb_")) {
                            assets.add("texts/".concat(file));
                        }
                    }
                    this.activity.assetPaths = assets.toArray(new String[assets.size()]);
                    // Created only after assetPaths holds the filtered texts paths. Each folder
                    // tab passes its own number, and none is repeated here: caps 0, cigarettes 1,
                    // decorations 2, games 3, masks 5, piercing 6, tattoos 7, texts 8, weapons 9.
                    this.activity.itemsRecyclerView.setAdapter(
                            new AssetStickerAdapter(this.activity,
                                    this.activity.stickerContainer, 8));
                }
                return;

            case 2:
                this.activity.textOptionsLayout.setVisibility(View.GONE);
                this.activity.itemsRecyclerView.setVisibility(View.VISIBLE);
                this.activity.titleText.setText(this.activity.getResources().getString(2131820588));
                try {
                    // Same steps as the texts tab; only the folder, the title resource and the
                    // adapter number 1 differ.
                    this.activity.assetPaths = this.activity.getAssets().list("cigarettes");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (this.activity.assetPaths != null) {
                    List<String> assets = new ArrayList<>();
                    for (String file : this.activity.assetPaths) {
                        if (file.contains("thumb_")) {
                            assets.add("cigarettes/".concat(file));
                        }
                    }
                    this.activity.assetPaths = assets.toArray(new String[assets.size()]);
                    this.activity.itemsRecyclerView.setAdapter(
                            new AssetStickerAdapter(this.activity,
                                    this.activity.stickerContainer, 1));
                }
                return;

            case 3:
                // The text tab swaps the item list for the text options panel before anything else
                // is set up.
                this.activity.itemsRecyclerView.setVisibility(View.GONE);
                this.activity.textOptionsLayout.setVisibility(View.VISIBLE);
                // This one host object is handed to both the close and the ok listener below.
                final DialogHost host = new DialogHost(activity,5);
                final Typeface fontType = Typeface.DEFAULT;
                final int fontColor = activity.getResources().getColor(2131099682);
                // A new sticker is made on each click and stored in the static
                // EditActivity.textSticker, replacing any earlier one there.
                final StickerDrawable textSticker = new StickerDrawable(this.activity);
                EditActivity.textSticker = textSticker;
                textSticker.iconDrawable = ResourceUtil.getDrawable(this.activity, 2131230936);
                // The source and destination rects both start at the origin with the icon's
                // intrinsic size. Example: a 48x48 icon sets both to (0,0,48,48).
                textSticker.iconSrcRect.set(0, 0, textSticker.iconDrawable.getIntrinsicWidth(),
                        textSticker.iconDrawable.getIntrinsicHeight());
                textSticker.iconDstRect.set(0, 0, textSticker.iconDrawable.getIntrinsicWidth(),
                        textSticker.iconDrawable.getIntrinsicHeight());
                final Dialog textInputDialog = new Dialog(this.activity, 2131886281);
                textInputDialog.setContentView(2131558483);
                final Window dialogWindow = textInputDialog.getWindow();
                // If the dialog has no window, this throws NullPointerException before any further
                // dialog setup.
                Objects.requireNonNull(dialogWindow);
                // A transparent window background leaves the content layout alone to decide what
                // the dialog looks like.
                dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                textInputDialog.show();
                final ImageView textDialogClose = textInputDialog.findViewById(R.id.imgTextDialogClose);
                final ImageView textDialogOk = textInputDialog.findViewById(R.id.imgTextDialogOk);
                final EditText textDialogInput = textInputDialog.findViewById(R.id.edtTextDialogInput);
                // Back presses and touches outside the dialog no longer dismiss it.
                textInputDialog.setCancelable(false);
                textDialogInput.requestFocus();

                textDialogClose.setOnClickListener(new DialogDismissListener(host,3,textInputDialog));

                // The typeface and colour for new text are fixed here, as Typeface.DEFAULT and the
                // colour resource read above.
                textDialogOk.setOnClickListener(new AddTextClickListener(host, textDialogInput, fontType, fontColor, textInputDialog));

                // One holder is built per click and collects the seek bars and lists, so every
                // listener created below shares the same holder.
                final TextOptionsHolder textOptions = new TextOptionsHolder();
                textOptions.colors = new ArrayList<>();
                textOptions.activity = activity;
                textOptions.shadowBar = activity.shadowSeekBar;
                textOptions.sizeBar = activity.sizeSeekBar;
                textOptions.opacityBar = activity.opacitySeekBar;
                textOptions.colorList = activity.colorRecyclerView;
                textOptions.shadowColorList = activity.shadowColorRecyclerView;
                textOptions.fontList = activity.fontRecyclerView;
                // Progress is set before each listener is attached, so the new holder is not told
                // about these starting values. Ranges: shadow 0 to 25 starting at 5, size 0 to 100
                // starting at 50, opacity 0 to 255 starting at 255.
                activity.shadowSeekBar.setMax(25);
                activity.shadowSeekBar.setProgress(5);
                // Shadow and size use the same listener class, told apart by 1 for shadow and 0
                // for size.
                activity.shadowSeekBar.setOnSeekBarChangeListener(new ShadowSeekListener(1, textOptions));
                activity.sizeSeekBar.setMax(100);
                activity.sizeSeekBar.setProgress(50);
                activity.sizeSeekBar.setOnSeekBarChangeListener(new ShadowSeekListener(0, textOptions));
                activity.opacitySeekBar.setMax(255);
                activity.opacitySeekBar.setProgress(255);
                activity.opacitySeekBar.setOnSeekBarChangeListener(new StickerProgressListener(textOptions));
                // The colour list and the shadow colour list both show what getColors returns, but
                // through different adapters.
                activity.colorRecyclerView.setAdapter(new ItemListAdapter(activity, textOptions.getColors()));
                // Each RecyclerView gets its own LinearLayoutManager, because one manager can be
                // attached to only one RecyclerView. The default orientation is vertical, so each
                // is switched to HORIZONTAL.
                final LinearLayoutManager colorLayoutManager = new LinearLayoutManager(activity);
                colorLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                activity.colorRecyclerView.setLayoutManager(colorLayoutManager);
                final OptionAdapter optionAdapter = new OptionAdapter();
                // type 1 is set on the shadow colour adapter before it is attached.
                optionAdapter.items = textOptions.getColors();
                optionAdapter.type = 1;
                activity.shadowColorRecyclerView.setAdapter(optionAdapter);
                final LinearLayoutManager shadowLayoutManager = new LinearLayoutManager(activity);
                shadowLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                activity.shadowColorRecyclerView.setLayoutManager(shadowLayoutManager);
                // The font list starts from an empty list, using the ItemListAdapter overload that
                // takes the list first and the context second.
                activity.fontRecyclerView.setAdapter(new ItemListAdapter(new ArrayList<>(), activity));
                final LinearLayoutManager fontLayoutManager = new LinearLayoutManager(activity);
                fontLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                activity.fontRecyclerView.setLayoutManager(fontLayoutManager);
                return;

            case 4:
                // Handles and borders are switched off on the shared sticker view, and invalidate
                // asks for a redraw so the change shows.
                EditActivity.stickerView.showIcons = false;
                EditActivity.stickerView.showBorder = false;
                EditActivity.stickerView.invalidate();
                // The options row is hidden only if it was showing.
                if (this.activity.textOptionsLayout.getVisibility() == View.VISIBLE) {
                    this.activity.textOptionsLayout.setVisibility(View.GONE);
                }
                // AssetStickerAdapter keeps ten static sticker slots. The null checks skip empty
                // slots, and each sticker present is taken out of edit mode.
                if (AssetStickerAdapter.capSticker != null) {
                    AssetStickerAdapter.capSticker.setInEdit(false);
                }
                if (AssetStickerAdapter.cigaretteSticker != null) {
                    AssetStickerAdapter.cigaretteSticker.setInEdit(false);
                }
                if (AssetStickerAdapter.decorationSticker != null) {
                    AssetStickerAdapter.decorationSticker.setInEdit(false);
                }
                if (AssetStickerAdapter.gameSticker != null) {
                    AssetStickerAdapter.gameSticker.setInEdit(false);
                }
                if (AssetStickerAdapter.maskSticker != null) {
                    AssetStickerAdapter.maskSticker.setInEdit(false);
                }
                if (AssetStickerAdapter.piercingSticker != null) {
                    AssetStickerAdapter.piercingSticker.setInEdit(false);
                }
                if (AssetStickerAdapter.tattooSticker != null) {
                    AssetStickerAdapter.tattooSticker.setInEdit(false);
                }
                if (AssetStickerAdapter.textArtSticker != null) {
                    AssetStickerAdapter.textArtSticker.setInEdit(false);
                }
                if (AssetStickerAdapter.weaponSticker != null) {
                    AssetStickerAdapter.weaponSticker.setInEdit(false);
                }
                if (AssetStickerAdapter.emojiSticker != null) {
                    AssetStickerAdapter.emojiSticker.setInEdit(false);
                }
                return;

            case 5:
                // Tab codes and tool numbers differ: tabs 5, 6, 7, 9, 11, 8 and 12 set
                // selectedTool to 1, 2, 3, 4, 5, 6 and 7. The default case also sets 1, and the
                // effects folder tab sets 0.
                this.activity.selectedTool = 1;
                this.activity.showPanel(this.activity.backgroundPanel);
                this.activity.updateTools();
                // Exactly one of the seven icons gets colour 2131099703, the one for this tab's
                // panel, and the other six get 2131100093. These calls come last, after
                // updateTools. A new tool icon needs a tint line in all seven tool cases.
                IconTinter.tint(this.activity, 2131099703,  this.activity.backgroundIcon.getDrawable());
                IconTinter.tint(this.activity, 2131100093,  this.activity.maskIcon.getDrawable());
                IconTinter.tint(this.activity, 2131100093,  this.activity.shapeIcon.getDrawable());
                IconTinter.tint(this.activity, 2131100093,  this.activity.effectIcon.getDrawable());
                IconTinter.tint(this.activity, 2131100093,  this.activity.paintIcon.getDrawable());
                IconTinter.tint(this.activity, 2131100093,  this.activity.stickerIcon.getDrawable());
                IconTinter.tint(this.activity, 2131100093,  this.activity.frameIcon.getDrawable());
                return;

            case 6:
                this.activity.selectedTool = 2;
                // The mask tool gets the same steps as the background tool, with the mask icon
                // taking the selected colour.
                this.activity.showPanel(this.activity.maskPanel);
                this.activity.updateTools();
                IconTinter.tint(this.activity, 2131100093,  this.activity.backgroundIcon.getDrawable());
                IconTinter.tint(this.activity, 2131099703,  this.activity.maskIcon.getDrawable());
                IconTinter.tint(this.activity, 2131100093,  this.activity.shapeIcon.getDrawable());
                IconTinter.tint(this.activity, 2131100093,  this.activity.effectIcon.getDrawable());
                IconTinter.tint(this.activity, 2131100093,  this.activity.paintIcon.getDrawable());
                IconTinter.tint(this.activity, 2131100093,  this.activity.stickerIcon.getDrawable());
                IconTinter.tint(this.activity, 2131100093,  this.activity.frameIcon.getDrawable());
                return;

            case 7:
                this.activity.selectedTool = 3;
                // The shape tool, with the shape icon taking the selected colour.
                this.activity.showPanel(this.activity.shapePanel);
                this.activity.updateTools();
                IconTinter.tint(this.activity, 2131100093,  this.activity.backgroundIcon.getDrawable());
                IconTinter.tint(this.activity, 2131100093,  this.activity.maskIcon.getDrawable());
                IconTinter.tint(this.activity, 2131099703,  this.activity.shapeIcon.getDrawable());
                IconTinter.tint(this.activity, 2131100093,  this.activity.effectIcon.getDrawable());
                IconTinter.tint(this.activity, 2131100093,  this.activity.paintIcon.getDrawable());
                IconTinter.tint(this.activity, 2131100093,  this.activity.stickerIcon.getDrawable());
                IconTinter.tint(this.activity, 2131100093,  this.activity.frameIcon.getDrawable());
                return;

            case 8:
                // Tab 8 sets selectedTool 6, not 8, and highlights the effect icon.
                this.activity.selectedTool = 6;
                this.activity.showPanel(this.activity.effectPanel);
                this.activity.updateTools();
                IconTinter.tint(this.activity, 2131100093,  this.activity.backgroundIcon.getDrawable());
                IconTinter.tint(this.activity, 2131100093,  this.activity.maskIcon.getDrawable());
                IconTinter.tint(this.activity, 2131100093,  this.activity.shapeIcon.getDrawable());
                IconTinter.tint(this.activity, 2131099703,  this.activity.effectIcon.getDrawable());
                IconTinter.tint(this.activity, 2131100093,  this.activity.paintIcon.getDrawable());
                IconTinter.tint(this.activity, 2131100093,  this.activity.stickerIcon.getDrawable());
                IconTinter.tint(this.activity, 2131100093,  this.activity.frameIcon.getDrawable());
                return;

            case 9:
                // Tab 9 sets selectedTool 4 and highlights the paint icon.
                this.activity.selectedTool = 4;
                this.activity.showPanel(this.activity.paintPanel);
                this.activity.updateTools();
                IconTinter.tint(this.activity, 2131100093,  this.activity.backgroundIcon.getDrawable());
                IconTinter.tint(this.activity, 2131100093,  this.activity.maskIcon.getDrawable());
                IconTinter.tint(this.activity, 2131100093,  this.activity.shapeIcon.getDrawable());
                IconTinter.tint(this.activity, 2131100093,  this.activity.effectIcon.getDrawable());
                IconTinter.tint(this.activity, 2131099703,  this.activity.paintIcon.getDrawable());
                IconTinter.tint(this.activity, 2131100093,  this.activity.stickerIcon.getDrawable());
                IconTinter.tint(this.activity, 2131100093,  this.activity.frameIcon.getDrawable());
                return;

            case 10:
                // Unlike tabs 0 to 2, this tab switches visibility after setting the adapter. The
                // state left at the end of the handler is the same either way.
                this.activity.titleText.setText(this.activity.getResources().getString(
                        2131820608));
                try {
                    // On IOException the previous assetPaths is filtered again with this folder's
                    // prefix, just as in the other folder tabs.
                    this.activity.assetPaths = this.activity.getAssets().list("decorations");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (this.activity.assetPaths != null) {
                    List<String> assets = new ArrayList<>();
                    for (String file : this.activity.assetPaths) {
                        if (file.contains("thumb_")) {
                            assets.add("decorations/".concat(file));
                        }
                    }
                    this.activity.assetPaths = assets.toArray(new String[assets.size()]);
                    this.activity.itemsRecyclerView.setAdapter(
                            new AssetStickerAdapter(this.activity,
                                    this.activity.stickerContainer, 2));
                }
                this.activity.textOptionsLayout.setVisibility(View.GONE);
                this.activity.itemsRecyclerView.setVisibility(View.VISIBLE);
                return;

            case 11:
                this.activity.selectedTool = 5;
                // The sticker tool panel, with the sticker icon taking the selected colour.
                this.activity.showPanel(this.activity.stickerPanel);
                this.activity.updateTools();
                IconTinter.tint(this.activity, 2131100093,  this.activity.backgroundIcon.getDrawable());
                IconTinter.tint(this.activity, 2131100093,  this.activity.maskIcon.getDrawable());
                IconTinter.tint(this.activity, 2131100093,  this.activity.shapeIcon.getDrawable());
                IconTinter.tint(this.activity, 2131100093,  this.activity.effectIcon.getDrawable());
                IconTinter.tint(this.activity, 2131100093,  this.activity.paintIcon.getDrawable());
                IconTinter.tint(this.activity, 2131099703,  this.activity.stickerIcon.getDrawable());
                IconTinter.tint(this.activity, 2131100093,  this.activity.frameIcon.getDrawable());
                return;

            case 12:
                this.activity.selectedTool = 7;
                // The frame tool panel, with the frame icon taking the selected colour and
                // selectedTool set to 7.
                this.activity.showPanel(this.activity.framePanel);
                this.activity.updateTools();
                IconTinter.tint(this.activity, 2131100093,  this.activity.backgroundIcon.getDrawable());
                IconTinter.tint(this.activity, 2131100093,  this.activity.maskIcon.getDrawable());
                IconTinter.tint(this.activity, 2131100093,  this.activity.shapeIcon.getDrawable());
                IconTinter.tint(this.activity, 2131100093,  this.activity.effectIcon.getDrawable());
                IconTinter.tint(this.activity, 2131100093,  this.activity.paintIcon.getDrawable());
                IconTinter.tint(this.activity, 2131100093,  this.activity.stickerIcon.getDrawable());
                IconTinter.tint(this.activity, 2131099703,  this.activity.frameIcon.getDrawable());
                return;

            case 13:
                this.activity.titleText.setText(this.activity.getResources().getString(
                        2131820637));
                try {
                    // Masks folder, paired with adapter number 5.
                    this.activity.assetPaths = this.activity.getAssets().list("masks");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (this.activity.assetPaths != null) {
                    List<String> assets = new ArrayList<>();
                    for (String file : this.activity.assetPaths) {
                        if (file.contains("thumb_")) {
                            assets.add("masks/".concat(file));
                        }
                    }
                    this.activity.assetPaths = assets.toArray(new String[assets.size()]);
                    this.activity.itemsRecyclerView.setAdapter(
                            new AssetStickerAdapter(this.activity,
                                    this.activity.stickerContainer, 5));
                }
                this.activity.textOptionsLayout.setVisibility(View.GONE);
                this.activity.itemsRecyclerView.setVisibility(View.VISIBLE);
                return;

            case 14:
                this.activity.titleText.setText(this.activity.getResources().getString(
                        2131820625));
                try {
                    // Games folder, paired with adapter number 3.
                    this.activity.assetPaths = this.activity.getAssets().list("games");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (this.activity.assetPaths != null) {
                    List<String> assets = new ArrayList<>();
                    for (String file : this.activity.assetPaths) {
                        if (file.contains("thumb_")) {
                            assets.add("games/".concat(file));
                        }
                    }
                    this.activity.assetPaths = assets.toArray(new String[assets.size()]);
                    this.activity.itemsRecyclerView.setAdapter(
                            new AssetStickerAdapter(this.activity,
                                    this.activity.stickerContainer, 3));
                }
                this.activity.textOptionsLayout.setVisibility(View.GONE);
                this.activity.itemsRecyclerView.setVisibility(View.VISIBLE);
                return;

            case 15:
                this.activity.titleText.setText(this.activity.getResources().getString(
                        2131820699));
                try {
                    // Weapons folder, paired with adapter number 9.
                    this.activity.assetPaths = this.activity.getAssets().list("weapons");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (this.activity.assetPaths != null) {
                    List<String> assets = new ArrayList<>();
                    for (String file : this.activity.assetPaths) {
                        if (file.contains("thumb_")) {
                            assets.add("weapons/".concat(file));
                        }
                    }
                    this.activity.assetPaths = assets.toArray(new String[assets.size()]);
                    this.activity.itemsRecyclerView.setAdapter(
                            new AssetStickerAdapter(this.activity,
                                    this.activity.stickerContainer, 9));
                }
                this.activity.textOptionsLayout.setVisibility(View.GONE);
                this.activity.itemsRecyclerView.setVisibility(View.VISIBLE);
                return;

            case 16:
                this.activity.titleText.setText(this.activity.getResources().getString(
                        2131820669));
                try {
                    // Piercing folder, paired with adapter number 6.
                    this.activity.assetPaths = this.activity.getAssets().list("piercing");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (this.activity.assetPaths != null) {
                    List<String> assets = new ArrayList<>();
                    for (String file : this.activity.assetPaths) {
                        if (file.contains("thumb_")) {
                            assets.add("piercing/".concat(file));
                        }
                    }
                    this.activity.assetPaths = assets.toArray(new String[assets.size()]);
                    this.activity.itemsRecyclerView.setAdapter(
                            new AssetStickerAdapter(this.activity,
                                    this.activity.stickerContainer, 6));
                }
                this.activity.textOptionsLayout.setVisibility(View.GONE);
                this.activity.itemsRecyclerView.setVisibility(View.VISIBLE);
                return;

            case 17:
                this.activity.titleText.setText(this.activity.getResources().getString(
                        2131820585));
                try {
                    // Caps folder, paired with adapter number 0.
                    this.activity.assetPaths = this.activity.getAssets().list("caps");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (this.activity.assetPaths != null) {
                    List<String> assets = new ArrayList<>();
                    for (String file : this.activity.assetPaths) {
                        if (file.contains("thumb_")) {
                            assets.add("caps/".concat(file));
                        }
                    }
                    this.activity.assetPaths = assets.toArray(new String[assets.size()]);
                    this.activity.itemsRecyclerView.setAdapter(
                            new AssetStickerAdapter(this.activity,
                                    this.activity.stickerContainer, 0));
                }
                this.activity.textOptionsLayout.setVisibility(View.GONE);
                this.activity.itemsRecyclerView.setVisibility(View.VISIBLE);
                return;

            case 18:
                this.activity.titleText.setText(this.activity.getResources().getString(
                        2131820687));
                try {
                    // Tattoos folder, paired with adapter number 7.
                    this.activity.assetPaths = this.activity.getAssets().list("tattoos");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (this.activity.assetPaths != null) {
                    List<String> assets = new ArrayList<>();
                    for (String file : this.activity.assetPaths) {
                        if (file.contains("thumb_")) {
                            assets.add("tattoos/".concat(file));
                        }
                    }
                    this.activity.assetPaths = assets.toArray(new String[assets.size()]);
                    this.activity.itemsRecyclerView.setAdapter(
                            new AssetStickerAdapter(this.activity,
                                    this.activity.stickerContainer, 7));
                }
                this.activity.textOptionsLayout.setVisibility(View.GONE);
                this.activity.itemsRecyclerView.setVisibility(View.VISIBLE);
                return;

            case 19:
                this.activity.titleText.setText(this.activity.getResources().getString(2131820626));
                // Emojis come from loadEmojis rather than a folder listing here, and this handler
                // leaves assetPaths untouched.
                this.activity.loadEmojis();
                this.activity.textOptionsLayout.setVisibility(View.GONE);
                this.activity.itemsRecyclerView.setVisibility(View.VISIBLE);
                return;

            default:
                // Every code outside 0 to 19 lands here. It picks the same selectedTool and panel
                // as tab 5, but retints no icons, sets editMode to 3 and hides both lists.
                this.activity.itemsRecyclerView.setVisibility(View.GONE);
                this.activity.textOptionsLayout.setVisibility(View.GONE);
                this.activity.editMode = 3;
                this.activity.selectedTool = 1;
                this.activity.showPanel(this.activity.backgroundPanel);
                this.activity.updateTools();
                this.activity.optionsBar.setVisibility(View.VISIBLE);
                this.activity.toolsLayout.setVisibility(View.VISIBLE);
                this.activity.menuItem.setIcon(this.activity.menuIcon);
                // Editing is switched off last, after the bars are shown again and the menu icon
                // is restored.
                this.activity.setEditing(false);
        }
    }
}
