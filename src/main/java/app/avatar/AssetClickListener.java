package app.avatar;

import android.graphics.BitmapFactory;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

/**
 * Loads the asset at the given position from the folder selected by the category
 * and hands the decoded bitmap to the sticker adapter.
 */
public final class AssetClickListener implements View.OnClickListener {
    public final int category;
    public final AssetStickerAdapter adapter;
    public final int position;

    /**
     * Argument order is adapter, position, category, unlike the field order.
     */
    public AssetClickListener(AssetStickerAdapter adapter, int position, int category) {
        this.category = category;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // Category picks both the folder and the add...Sticker method: 0 caps, 1 cigarettes, 2
        // decorations, 3 games, 4 glasses, 5 masks, 6 piercing, 7 tattoos, 8 texts.
        switch (category) {
            case 0:
                // position must index assetNames; an out-of-range value throws and is not caught.
                // BitmapFactory returns null for data it cannot decode, and that null goes on to
                // the add method unchecked. The asset stream is closed once decoded.
                try (InputStream stream = adapter.context.getAssets().open("caps/"
                        + adapter.assetNames[position])) {
                    AssetStickerAdapter.addCapSticker(adapter, BitmapFactory.decodeStream(stream));
                } catch (IOException e) {
                    // A missing or unreadable asset is only logged; no slot is added and the click
                    // ends.
                    e.printStackTrace();
                }
                return;
            case 1:
                try (InputStream stream = adapter.context.getAssets().open("cigarettes/"
                        + adapter.assetNames[position])) {
                    AssetStickerAdapter.addCigaretteSticker(adapter, BitmapFactory.decodeStream(stream));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            case 2:
                try (InputStream stream = adapter.context.getAssets().open("decorations/"
                        + adapter.assetNames[position])) {
                    AssetStickerAdapter.addDecorationSticker(adapter, BitmapFactory.decodeStream(stream));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            case 3:
                try (InputStream stream = adapter.context.getAssets().open("games/"
                        + adapter.assetNames[position])) {
                    AssetStickerAdapter.addGameSticker(adapter, BitmapFactory.decodeStream(stream));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            case 4:
                try (InputStream stream = adapter.context.getAssets().open("glasses/"
                        + adapter.assetNames[position])) {
                    AssetStickerAdapter.addEmojiSticker(adapter, BitmapFactory.decodeStream(stream));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            case 5:
                try (InputStream stream = adapter.context.getAssets().open("masks/"
                        + adapter.assetNames[position])) {
                    AssetStickerAdapter.addMaskSticker(adapter, BitmapFactory.decodeStream(stream));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            case 6:
                try (InputStream stream = adapter.context.getAssets().open("piercing/"
                        + adapter.assetNames[position])) {
                    AssetStickerAdapter.addPiercingSticker(adapter, BitmapFactory.decodeStream(stream));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            case 7:
                try (InputStream stream = adapter.context.getAssets().open("tattoos/"
                        + adapter.assetNames[position])) {
                    AssetStickerAdapter.addTattooSticker(adapter, BitmapFactory.decodeStream(stream));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            case 8:
                try (InputStream stream = adapter.context.getAssets().open("texts/"
                        + adapter.assetNames[position])) {
                    AssetStickerAdapter.addTextArtSticker(adapter, BitmapFactory.decodeStream(stream));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            // Any other category, negative values included, loads from weapons into addWeaponSticker.
            default:
                try (InputStream stream = adapter.context.getAssets().open("weapons/"
                        + adapter.assetNames[position])) {
                    AssetStickerAdapter.addWeaponSticker(adapter, BitmapFactory.decodeStream(stream));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
        }
    }
}
