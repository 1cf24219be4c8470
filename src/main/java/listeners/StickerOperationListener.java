/*
 * Acts on one bitmap sticker for AssetStickerAdapter. It can delete the sticker from both the
 * on-screen layer and the adapter's list. It can also put the sticker into edit mode within its
 * category slot. Each category has one static slot on AssetStickerAdapter, chosen by code. onEdit
 * points the slot at the sticker being edited and turns edit mode off on the sticker it replaces.
 */
package listeners;

import app.avatar.AssetStickerAdapter;
import app.editor.listeners.BitmapStickerView;

/**
 * A bitmap sticker's delete and edit actions. Codes 8..17 are AssetStickerAdapter's category fields, capSticker to weaponSticker.
 */
public final class StickerOperationListener {
    public final AssetStickerAdapter adapter;
    public final BitmapStickerView sticker;
    /**
     * Chooses the slot in onEdit: 8 to 16 each name one slot, and any other value falls to
     * weaponSticker.
     */
    public final int code;

    public StickerOperationListener(AssetStickerAdapter adapter, BitmapStickerView sticker, int code) {
        this.adapter = adapter;
        this.sticker = sticker;
        this.code = code;
    }

    /** Removes the sticker from its layer and from the adapter's list. */
    public void onDeleteClick() {
        // Both removals are needed: this one takes the view off screen, and the next keeps the
        // adapter's list matching it. Neither step touches the category slots.
        adapter.stickerLayer.removeView(sticker);
        adapter.stickers.remove(sticker);
    }

    /** Makes the sticker its slot's one in edit mode; the slot's previous sticker leaves it. */
    public void onEdit() {
        BitmapStickerView previous;
        // Each case reads the slot before overwriting it, so previous is the sticker that held
        // that slot; for example, code 13 swaps maskSticker.
        switch (code) {
            case 8:
                previous = AssetStickerAdapter.capSticker;
                AssetStickerAdapter.capSticker = sticker;
                break;
            case 9:
                previous = AssetStickerAdapter.cigaretteSticker;
                AssetStickerAdapter.cigaretteSticker = sticker;
                break;
            case 10:
                previous = AssetStickerAdapter.decorationSticker;
                AssetStickerAdapter.decorationSticker = sticker;
                break;
            case 11:
                previous = AssetStickerAdapter.gameSticker;
                AssetStickerAdapter.gameSticker = sticker;
                break;
            case 12:
                previous = AssetStickerAdapter.emojiSticker;
                AssetStickerAdapter.emojiSticker = sticker;
                break;
            case 13:
                previous = AssetStickerAdapter.maskSticker;
                AssetStickerAdapter.maskSticker = sticker;
                break;
            case 14:
                previous = AssetStickerAdapter.piercingSticker;
                AssetStickerAdapter.piercingSticker = sticker;
                break;
            case 15:
                previous = AssetStickerAdapter.tattooSticker;
                AssetStickerAdapter.tattooSticker = sticker;
                break;
            case 16:
                previous = AssetStickerAdapter.textArtSticker;
                AssetStickerAdapter.textArtSticker = sticker;
                break;
            // Any code outside 8..16, including 17, lands here.
            default:
                previous = AssetStickerAdapter.weaponSticker;
                AssetStickerAdapter.weaponSticker = sticker;
                break;
        }
        // previous is null the first time a slot is used. The identity check stops a sticker that
        // is edited twice from being switched off and back on.
        if (previous != null && previous != sticker) {
            previous.setInEdit(false);
        }
        // Runs in every case, so the slot's new holder always ends in edit mode.
        sticker.setInEdit(true);
    }
}
