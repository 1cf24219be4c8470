/*
 * Applies a seek bar's progress to the selected text sticker while dragging and once more on
 * release, redrawing the shared sticker view each time. With no text sticker selected, release
 * shows a toast through host.activity, while dragging only logs.
 */
package app.editor.ui;

import android.util.Log;
import android.widget.SeekBar;
import android.widget.Toast;

import com.google.android.gms.internal.ads.TextOptionsHolder;
import com.caldevia.EditActivity;

import sticker.StickerDrawable;

public final class StickerProgressListener implements SeekBar.OnSeekBarChangeListener {
    public final TextOptionsHolder host;
    /**
     * The last progress seen by onProgressChanged, reused on release; it is 0 until the bar first
     * moves.
     */
    public int progress;

    public StickerProgressListener(TextOptionsHolder host) {
        this.host = host;
        this.progress = 0;
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
		if (EditActivity.stickerView.getCurrentSticker() instanceof StickerDrawable) {
        	EditActivity.stickerView.getCurrentSticker().applyProgress(this.progress);
        	EditActivity.stickerView.invalidate();
		} else {
			Toast.makeText(this.host.activity, "Please choose a text sticker", Toast.LENGTH_SHORT).show();
		}
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Stored before the sticker check, so the value is kept even while no text sticker is
        // selected.
        this.progress = progress;
		if (EditActivity.stickerView.getCurrentSticker() instanceof StickerDrawable) {
        	EditActivity.stickerView.getCurrentSticker().applyProgress(progress);
        	EditActivity.stickerView.invalidate();
		} else {
			Log.v("Msg:", "No Drawable Sticker Selected");
		}
    }
}
