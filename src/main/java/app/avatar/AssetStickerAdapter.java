package app.avatar;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.caldevia.R;

import app.editor.listeners.BitmapStickerView;

import java.util.ArrayList;

import listeners.StickerOperationListener;

/**
 *
 * Adapter for asset sticker grid views in sticker tabs
 *
 */

public final class AssetStickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Static, so shared by every adapter instance: each slot keeps its latest sticker, and the
     * next add into that slot can take it out of edit mode.
     */
    public final int category;
    public final Context context;
    public final FrameLayout stickerLayer;
    public static BitmapStickerView capSticker, cigaretteSticker, decorationSticker, gameSticker, emojiSticker, maskSticker, piercingSticker, tattooSticker, textArtSticker, weaponSticker;
    /**
     * Every sticker added by any add...Sticker method, in the order added.
     */
    public final ArrayList stickers;
    /**
     * Stays null if the asset listing in the constructor fails.
     */
    public String[] assetNames;

    /**
     * Lists the asset files of one sticker category. The list sets how many cells there are and
     * which file each cell shows.
     */
    public AssetStickerAdapter(Context context, FrameLayout stickerLayer, int category) {
        this.category = category; // 0 = Caps, 1 = Cigarettes, 2 = Decorations, 3 = Games, 4 = Glasses, 5 = Masks, 6 = Piercings, 7 = Tattoos, 8 = Text, 9 = Weapons
        this.context = context;
        this.stickerLayer = stickerLayer;
        this.stickers = new ArrayList();

        // Get the list of asset names based on category
        int arrayResId;
        // Category 0 and any value outside 1 to 9 take the default id. The ids do not run in
        // category order: 3 and 4 are out of sequence. Keep each id with its own case when
        // editing.
        switch (category) {
            case 1:
                arrayResId = 2131820660;
                break;
            case 2:
                arrayResId = 2131820661;
                break;
            case 3:
                arrayResId = 2131820663;
                break;
            case 4:
                arrayResId = 2131820662;
                break;
            case 5:
                arrayResId = 2131820664;
                break;
            case 6:
                arrayResId = 2131820665;
                break;
            case 7:
                arrayResId = 2131820666;
                break;
            case 8:
                arrayResId = 2131820667;
                break;
            case 9:
                arrayResId = 2131820668;
                break;
            case 0:
            default:
                arrayResId = 2131820659;
                break;
        }

        try {
            // The string resource names the asset folder to list. It must be the same folder that
            // onBindViewHolder() puts in front of each file name, or the cells load files from a
            // different folder.
            this.assetNames = context.getAssets().list(context.getString(arrayResId));
        } catch (Exception e) {
            // On failure the error is only logged and assetNames keeps its null.
            e.printStackTrace();
        }
    }

    /**
     * Loads the asset at this position into the cell's image. It also attaches a click listener
     * that carries the position and the category index.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Each cast must match the holder class onCreateViewHolder() created for the same category, or the cast
        // throws ClassCastException. Each folder prefix must match the folder that category's
        // resource lists in the constructor.
        switch (this.category) {
            case 0:
                Glide.with(this.context).load(Uri.parse("file:///android_asset/caps/" + assetNames[position])).into(((ImageViewHolder)holder).image);
                ((ImageViewHolder)holder).image.setOnClickListener(new AssetClickListener(this, position, 0));
                break;
            case 1:
                String path = "file:///android_asset/cigarettes/" + assetNames[position];
                Glide.with(this.context).load(Uri.parse(path)).into(((CigaretteHolder) holder).thumbnail);
                ((CigaretteHolder)holder).thumbnail.setOnClickListener(new AssetClickListener(this, position, 1));
                break;
            case 2:
                String path2 = "file:///android_asset/decorations/" + assetNames[position];
                Glide.with(this.context).load(Uri.parse(path2)).into(((DecorationHolder)holder).thumbnail);
                ((DecorationHolder)holder).thumbnail.setOnClickListener(new AssetClickListener(this, position, 2));
                break;
            case 3:
                String path3 = "file:///android_asset/games/" + assetNames[position];
                Glide.with(this.context).load(Uri.parse(path3)).into(((GameHolder)holder).thumbnail);
                ((GameHolder)holder).thumbnail.setOnClickListener(new AssetClickListener(this, position, 3));
                break;
            case 4:
                String path4 = "file:///android_asset/glasses/" + assetNames[position];
                Glide.with(this.context).load(Uri.parse(path4)).into(((GlassesHolder)holder).thumbnail);
                ((GlassesHolder)holder).thumbnail.setOnClickListener(new AssetClickListener(this, position, 4));
                break;
            case 5:
                String path5 = "file:///android_asset/masks/" + assetNames[position];
                Glide.with(this.context).load(Uri.parse(path5)).into(((MaskHolder)holder).thumbnail);
                ((MaskHolder)holder).thumbnail.setOnClickListener(new AssetClickListener(this, position, 5));
                break;
            case 6:
                String path6 = "file:///android_asset/piercing/" + assetNames[position];
                Glide.with(this.context).load(Uri.parse(path6)).into(((PiercingHolder)holder).thumbnail);
                ((PiercingHolder)holder).thumbnail.setOnClickListener(new AssetClickListener(this, position, 6));
                break;
            case 7:
                String path7 = "file:///android_asset/tattoos/" + assetNames[position];
                Glide.with(this.context).load(Uri.parse(path7)).into(((TattooHolder)holder).thumbnail);
                ((TattooHolder)holder).thumbnail.setOnClickListener(new AssetClickListener(this, position, 7));
                break;
            case 8:
                String path8 = "file:///android_asset/texts/" + assetNames[position];
                Glide.with(this.context).load(Uri.parse(path8)).into(((TextHolder)holder).thumbnail);
                ((TextHolder)holder).thumbnail.setOnClickListener(new AssetClickListener(this, position, 8));
                break;
            // Category 9 is handled here.
            default:
                String path9 = "file:///android_asset/weapons/" + assetNames[position];
                Glide.with(this.context).load(Uri.parse(path9)).into(((WeaponHolder)holder).thumbnail);
                ((WeaponHolder)holder).thumbnail.setOnClickListener(new AssetClickListener(this, position, 9));
                break;
        }
    }

    /**
     * Every category returns the number of listed asset files.
     */
    @Override
    public final int getItemCount() {
        switch (this.category) {
            case 0:
                return this.assetNames.length;
            case 1:
                return this.assetNames.length;
            case 2:
                return this.assetNames.length;
            case 3:
                return this.assetNames.length;
            case 4:
                return this.assetNames.length;
            case 5:
                return this.assetNames.length;
            case 6:
                return this.assetNames.length;
            case 7:
                return this.assetNames.length;
            case 8:
                return this.assetNames.length;
            default:
                return this.assetNames.length;
        }
    }

    /**
     * All categories inflate the same cell layout and the same image id. Only the holder class
     * differs, and onBindViewHolder() casts to that class.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        switch (this.category) {
            case 0:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_avatar_asset, parent, false);
                ImageViewHolder holder = new ImageViewHolder(v);
                holder.image = v.findViewById(R.id.stickerImage);
                return holder;
            case 1:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_avatar_asset, parent, false);
                CigaretteHolder holder2 = new CigaretteHolder(v);
                holder2.thumbnail = v.findViewById(R.id.stickerImage);
                return holder2;
            case 2:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_avatar_asset, parent, false);
                DecorationHolder holder3 = new DecorationHolder(v);
                holder3.thumbnail = v.findViewById(R.id.stickerImage);
                return holder3;
            case 3:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_avatar_asset, parent, false);
                GameHolder holder4 = new GameHolder(v);
                holder4.thumbnail = v.findViewById(R.id.stickerImage);
                return holder4;
            case 4:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_avatar_asset, parent, false);
                GlassesHolder holder5 = new GlassesHolder(v);
                holder5.thumbnail = v.findViewById(R.id.stickerImage);
                return holder5;
            case 5:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_avatar_asset, parent, false);
                MaskHolder holder6 = new MaskHolder(v);
                holder6.thumbnail = v.findViewById(R.id.stickerImage);
                return holder6;
            case 6:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_avatar_asset, parent, false);
                PiercingHolder holder7 = new PiercingHolder(v);
                holder7.thumbnail = v.findViewById(R.id.stickerImage);
                return holder7;
            case 7:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_avatar_asset, parent, false);
                TattooHolder holder8 = new TattooHolder(v);
                holder8.thumbnail = v.findViewById(R.id.stickerImage);
                return holder8;
            case 8:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_avatar_asset, parent, false);
                TextHolder holder9 = new TextHolder(v);
                holder9.thumbnail = v.findViewById(R.id.stickerImage);
                return holder9;
            default:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_avatar_asset, parent, false);
                WeaponHolder holder10 = new WeaponHolder(v);
                holder10.thumbnail = v.findViewById(R.id.stickerImage);
                return holder10;
        }
    }

    /**
     * Adds a new cap sticker to the sticker layer and makes it the one in edit mode. Its
     * listener code is 8. The other nine categories use 9 to 17, one more per category.
     */
    public static void addCapSticker(AssetStickerAdapter adapter, Bitmap bitmap) {
        // Create a new sticker view
        BitmapStickerView sticker = new BitmapStickerView(adapter.context);
        sticker.setBitmap(bitmap);
        sticker.setOperationListener(new StickerOperationListener(adapter, sticker, 8));
        // Add the sticker view to the layout
        adapter.stickerLayer.addView(sticker);
        adapter.stickers.add(sticker);
        // Only this slot's previous sticker leaves edit mode; stickers from other slots keep their
        // state. The old view stays in the layer and in stickers.
        BitmapStickerView previousSticker = AssetStickerAdapter.capSticker;
        if (previousSticker != null) {
            previousSticker.setInEdit(false);
        }

        // The field is static, so this replaces the cap sticker for all adapters.
        AssetStickerAdapter.capSticker = sticker;
        sticker.setInEdit(true);
    }

    /**
     * Same steps as addCapSticker, with listener code 9 and field cigaretteSticker.
     */
    public static void addCigaretteSticker(AssetStickerAdapter adapter, Bitmap bitmap) {
        // Create a new sticker view
        BitmapStickerView sticker = new BitmapStickerView(adapter.context);
        sticker.setBitmap(bitmap);
        sticker.setOperationListener(new StickerOperationListener(adapter, sticker, 9));
        // Add the sticker view to the layout
        adapter.stickerLayer.addView(sticker);
        adapter.stickers.add(sticker);
        BitmapStickerView previousSticker = AssetStickerAdapter.cigaretteSticker;
        if (previousSticker != null) {
            previousSticker.setInEdit(false);
        }

        AssetStickerAdapter.cigaretteSticker = sticker;
        sticker.setInEdit(true);
    }

    /**
     * Same steps as addCapSticker, with listener code 10 and field decorationSticker.
     */
    public static void addDecorationSticker(AssetStickerAdapter adapter, Bitmap bitmap) {
        // Create a new sticker view
        BitmapStickerView sticker = new BitmapStickerView(adapter.context);
        sticker.setBitmap(bitmap);
        sticker.setOperationListener(new StickerOperationListener(adapter, sticker, 10));
        // Add the sticker view to the layout
        adapter.stickerLayer.addView(sticker);
        adapter.stickers.add(sticker);
        BitmapStickerView previousSticker = AssetStickerAdapter.decorationSticker;
        if (previousSticker != null) {
            previousSticker.setInEdit(false);
        }

        AssetStickerAdapter.decorationSticker = sticker;
        sticker.setInEdit(true);
    }

    /**
     * Same steps as addCapSticker, with listener code 11 and field gameSticker.
     */
    public static void addGameSticker(AssetStickerAdapter adapter, Bitmap bitmap) {
        // Create a new sticker view
        BitmapStickerView sticker = new BitmapStickerView(adapter.context);
        sticker.setBitmap(bitmap);
        sticker.setOperationListener(new StickerOperationListener(adapter, sticker, 11));
        // Add the sticker view to the layout
        adapter.stickerLayer.addView(sticker);
        adapter.stickers.add(sticker);
        BitmapStickerView previousSticker = AssetStickerAdapter.gameSticker;
        if (previousSticker != null) {
            previousSticker.setInEdit(false);
        }

        AssetStickerAdapter.gameSticker = sticker;
        sticker.setInEdit(true);
    }

    /**
     * Same steps as addCapSticker, with listener code 12 and field emojiSticker.
     */
    public static void addEmojiSticker(AssetStickerAdapter adapter, Bitmap bitmap) {
        // Create a new sticker view
        BitmapStickerView sticker = new BitmapStickerView(adapter.context);
        sticker.setBitmap(bitmap);
        sticker.setOperationListener(new StickerOperationListener(adapter, sticker, 12));
        // Add the sticker view to the layout
        adapter.stickerLayer.addView(sticker);
        adapter.stickers.add(sticker);
        BitmapStickerView previousSticker = AssetStickerAdapter.emojiSticker;
        if (previousSticker != null) {
            previousSticker.setInEdit(false);
        }

        AssetStickerAdapter.emojiSticker = sticker;
        sticker.setInEdit(true);
    }

    /**
     * Same steps as addCapSticker, with listener code 13 and field maskSticker.
     */
    public static void addMaskSticker(AssetStickerAdapter adapter, Bitmap bitmap) {
        // Create a new sticker view
        BitmapStickerView sticker = new BitmapStickerView(adapter.context);
        sticker.setBitmap(bitmap);
        sticker.setOperationListener(new StickerOperationListener(adapter, sticker, 13));
        // Add the sticker view to the layout
        adapter.stickerLayer.addView(sticker);
        adapter.stickers.add(sticker);
        BitmapStickerView previousSticker = AssetStickerAdapter.maskSticker;
        if (previousSticker != null) {
            previousSticker.setInEdit(false);
        }

        AssetStickerAdapter.maskSticker = sticker;
        sticker.setInEdit(true);
    }

    /**
     * Same steps as addCapSticker, with listener code 14 and field piercingSticker.
     */
    public static void addPiercingSticker(AssetStickerAdapter adapter, Bitmap bitmap) {
        // Create a new sticker view
        BitmapStickerView sticker = new BitmapStickerView(adapter.context);
        sticker.setBitmap(bitmap);
        sticker.setOperationListener(new StickerOperationListener(adapter, sticker, 14));
        // Add the sticker view to the layout
        adapter.stickerLayer.addView(sticker);
        adapter.stickers.add(sticker);
        BitmapStickerView previousSticker = AssetStickerAdapter.piercingSticker;
        if (previousSticker != null) {
            previousSticker.setInEdit(false);
        }

        AssetStickerAdapter.piercingSticker = sticker;
        sticker.setInEdit(true);
    }

    /**
     * Listener code 15, tracked in tattooSticker.
     */
    public static void addTattooSticker(AssetStickerAdapter adapter, Bitmap bitmap) {
        // Create a new sticker view
        BitmapStickerView sticker = new BitmapStickerView(adapter.context);
        sticker.setBitmap(bitmap);
        sticker.setOperationListener(new StickerOperationListener(adapter, sticker, 15));
        // Add the sticker view to the layout
        adapter.stickerLayer.addView(sticker);
        adapter.stickers.add(sticker);
        // Reads the same field the method writes below, so repeated calls only switch off their
        // own earlier sticker.
        BitmapStickerView previousSticker = AssetStickerAdapter.tattooSticker;
        if (previousSticker != null) {
            previousSticker.setInEdit(false);
        }

        AssetStickerAdapter.tattooSticker = sticker;
        sticker.setInEdit(true);
    }

    /**
     * Listener code 16, tracked in textArtSticker.
     */
    public static void addTextArtSticker(AssetStickerAdapter adapter, Bitmap bitmap) {
        // Create a new sticker view
        BitmapStickerView sticker = new BitmapStickerView(adapter.context);
        sticker.setBitmap(bitmap);
        sticker.setOperationListener(new StickerOperationListener(adapter, sticker, 16));
        // Add the sticker view to the layout
        adapter.stickerLayer.addView(sticker);
        adapter.stickers.add(sticker);
        BitmapStickerView previousSticker = AssetStickerAdapter.textArtSticker;
        if (previousSticker != null) {
            previousSticker.setInEdit(false);
        }

        AssetStickerAdapter.textArtSticker = sticker;
        sticker.setInEdit(true);
    }

    /**
     * Listener code 17, tracked in weaponSticker.
     */
    public static void addWeaponSticker(AssetStickerAdapter adapter, Bitmap bitmap) {
        // Create a new sticker view
        BitmapStickerView sticker = new BitmapStickerView(adapter.context);
        sticker.setBitmap(bitmap);
        sticker.setOperationListener(new StickerOperationListener(adapter, sticker, 17));
        // Add the sticker view to the layout
        adapter.stickerLayer.addView(sticker);
        adapter.stickers.add(sticker);
        BitmapStickerView previousSticker = AssetStickerAdapter.weaponSticker;
        if (previousSticker != null) {
            previousSticker.setInEdit(false);
        }

        AssetStickerAdapter.weaponSticker = sticker;
        sticker.setInEdit(true);
    }
}
