package app.avatar;

import android.graphics.BitmapFactory;
import android.view.View;

import d0.D_2;

import java.io.IOException;
import java.io.InputStream;

/**
 * Loads the asset at the given position from the folder selected by the category
 * and hands the decoded bitmap to the sticker adapter.
 */
public final class AssetClickListener implements View.OnClickListener {
    public final int category;
    public final D_2 holder;
    public final int position;

    /**
     * Argument order is holder, position, category, unlike the field order.
     */
    public AssetClickListener(D_2 holder, int position, int category) {
        this.category = category;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // Copies the fields to locals; the switch reads only these.
        int category = this.category;
        int position = this.position;
        D_2 holder = this.holder;
        // Category picks both the folder and the addSlot method: 0 caps, 1 cigarettes, 2
        // decorations, 3 games, 4 glasses, 5 masks, 6 piercing, 7 tattoos, 8 texts.
        switch (category) {
            case 0:
                // holder must be an AssetStickerAdapter, or the cast throws ClassCastException.
                // position must index assetNames; an out-of-range value throws and is not caught.
                // BitmapFactory returns null for data it cannot decode, and that null goes on to
                // addSlot unchecked. The asset stream is closed once decoded.
                try (InputStream stream = ((AssetStickerAdapter) holder).context.getAssets().open("caps/"
                        + ((AssetStickerAdapter) holder).assetNames[position])) {
                    AssetStickerAdapter.addSlot1((AssetStickerAdapter) holder, BitmapFactory.decodeStream(stream));
                } catch (IOException e) {
                    // A missing or unreadable asset is only logged; no slot is added and the click
                    // ends.
                    e.printStackTrace();
                }
                return;
            case 1:
                try (InputStream stream = ((AssetStickerAdapter) holder).context.getAssets().open("cigarettes/"
                        + ((AssetStickerAdapter) holder).assetNames[position])) {
                    AssetStickerAdapter.addSlot2((AssetStickerAdapter) holder, BitmapFactory.decodeStream(stream));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            case 2:
                try (InputStream stream = ((AssetStickerAdapter) holder).context.getAssets().open("decorations/"
                        + ((AssetStickerAdapter) holder).assetNames[position])) {
                    AssetStickerAdapter.addSlot3((AssetStickerAdapter) holder, BitmapFactory.decodeStream(stream));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            case 3:
                try (InputStream stream = ((AssetStickerAdapter) holder).context.getAssets().open("games/"
                        + ((AssetStickerAdapter) holder).assetNames[position])) {
                    AssetStickerAdapter.addSlot4((AssetStickerAdapter) holder, BitmapFactory.decodeStream(stream));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            case 4:
                try (InputStream stream = ((AssetStickerAdapter) holder).context.getAssets().open("glasses/"
                        + ((AssetStickerAdapter) holder).assetNames[position])) {
                    AssetStickerAdapter.addSlot5((AssetStickerAdapter) holder, BitmapFactory.decodeStream(stream));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            case 5:
                try (InputStream stream = ((AssetStickerAdapter) holder).context.getAssets().open("masks/"
                        + ((AssetStickerAdapter) holder).assetNames[position])) {
                    AssetStickerAdapter.addSlot6((AssetStickerAdapter) holder, BitmapFactory.decodeStream(stream));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            case 6:
                try (InputStream stream = ((AssetStickerAdapter) holder).context.getAssets().open("piercing/"
                        + ((AssetStickerAdapter) holder).assetNames[position])) {
                    AssetStickerAdapter.addSlot7((AssetStickerAdapter) holder, BitmapFactory.decodeStream(stream));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            case 7:
                try (InputStream stream = ((AssetStickerAdapter) holder).context.getAssets().open("tattoos/"
                        + ((AssetStickerAdapter) holder).assetNames[position])) {
                    AssetStickerAdapter.addSlot8((AssetStickerAdapter) holder, BitmapFactory.decodeStream(stream));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            case 8:
                try (InputStream stream = ((AssetStickerAdapter) holder).context.getAssets().open("texts/"
                        + ((AssetStickerAdapter) holder).assetNames[position])) {
                    AssetStickerAdapter.addSlot9((AssetStickerAdapter) holder, BitmapFactory.decodeStream(stream));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            // Any other category, negative values included, loads from weapons into addSlot10.
            default:
                try (InputStream stream = ((AssetStickerAdapter) holder).context.getAssets().open("weapons/"
                        + ((AssetStickerAdapter) holder).assetNames[position])) {
                    AssetStickerAdapter.addSlot10((AssetStickerAdapter) holder, BitmapFactory.decodeStream(stream));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
        }
    }
}
