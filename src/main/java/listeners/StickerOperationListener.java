package listeners;

import app.avatar.AssetStickerAdapter;
import app.editor.listeners.StickerView2;

/**
 * A bitmap sticker's delete and edit actions. Codes 8..17 are AssetStickerAdapter's slots 1..10.
 */
public final class StickerOperationListener {
    public final AssetStickerAdapter adapter;
    public final StickerView2 sticker;
    public final int code;

    public StickerOperationListener(AssetStickerAdapter adapter, StickerView2 sticker, int code) {
        this.adapter = adapter;
        this.sticker = sticker;
        this.code = code;
    }

    /** Removes the sticker from its layer and from the adapter's list. */
    public void onDeleteClick() {
        adapter.stickerLayer.removeView(sticker);
        adapter.stickers.remove(sticker);
    }

    /** Makes the sticker its slot's one in edit mode; the slot's previous sticker leaves it. */
    public void onEdit() {
        StickerView2 previous;
        switch (code) {
            case 8:
                previous = AssetStickerAdapter.slot1Sticker;
                AssetStickerAdapter.slot1Sticker = sticker;
                break;
            case 9:
                previous = AssetStickerAdapter.slot2Sticker;
                AssetStickerAdapter.slot2Sticker = sticker;
                break;
            case 10:
                previous = AssetStickerAdapter.slot3Sticker;
                AssetStickerAdapter.slot3Sticker = sticker;
                break;
            case 11:
                previous = AssetStickerAdapter.slot4Sticker;
                AssetStickerAdapter.slot4Sticker = sticker;
                break;
            case 12:
                previous = AssetStickerAdapter.slot5Sticker;
                AssetStickerAdapter.slot5Sticker = sticker;
                break;
            case 13:
                previous = AssetStickerAdapter.slot6Sticker;
                AssetStickerAdapter.slot6Sticker = sticker;
                break;
            case 14:
                previous = AssetStickerAdapter.slot7Sticker;
                AssetStickerAdapter.slot7Sticker = sticker;
                break;
            case 15:
                previous = AssetStickerAdapter.slot9Sticker;
                AssetStickerAdapter.slot9Sticker = sticker;
                break;
            case 16:
                previous = AssetStickerAdapter.slot10Sticker;
                AssetStickerAdapter.slot10Sticker = sticker;
                break;
            default:
                previous = AssetStickerAdapter.slot10Sticker2;
                AssetStickerAdapter.slot10Sticker2 = sticker;
                break;
        }
        if (previous != null && previous != sticker) {
            previous.setInEdit(false);
        }
        sticker.setInEdit(true);
    }
}
