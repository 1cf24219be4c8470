/*
 * Drives text-shadow and image-adjustment seek bars. Shadow modes write each new progress into the
 * static ShadowConfig and reapply the whole shadow layer to the selected text sticker at once,
 * doing nothing on release. The adjustment mode applies only user-driven changes while dragging.
 * On release it saves the progress for the activity's current adjustMode, then applies and commits
 * it.
 */
package app.editor.ui;

import android.util.Log;
import android.widget.SeekBar;

import com.caldevia.EditActivity;

import shadow.ShadowConfig;

import sticker.StickerDrawable;

/**
 * Mode 0 sets the shadow offset and mode 1 the shadow radius, both on the selected text sticker. Any
 * other mode treats target as an EditActivity adjustment.
 */
public final class ShadowSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final int mode;

    /**
     * Read only in the adjustment mode, where it is cast to EditActivity; the shadow modes ignore
     * it.
     */
    public final Object target;

    public ShadowSeekListener(int mode,Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // Modes 0 and 1 did their work in onProgressChanged, so release needs nothing more.
        switch (this.mode) {
            case 0:
            case 1:
                break;
            default:
                // Stores the final value for the active adjustment mode, then applies it.
                EditActivity editActivity = (EditActivity)target;
                // adjustMode values 1 to 7 each map to their own saved-progress field; any other
                // value saves nothing but still applies and commits below.
                if (editActivity.adjustMode == 1) {
                    editActivity.mode1Progress = seekBar.getProgress();
                } else {
                    if (editActivity.adjustMode == 2) {
                        editActivity.mode2Progress = seekBar.getProgress();
                    } else {
                        if (editActivity.adjustMode == 3) {
                            editActivity.mode3Progress = seekBar.getProgress();
                        } else {
                            if (editActivity.adjustMode == 4) {
                                editActivity.mode4Progress = seekBar.getProgress();
                            } else {
                                if (editActivity.adjustMode == 5) {
                                    editActivity.mode5Progress = seekBar.getProgress();
                                } else {
                                    if (editActivity.adjustMode == 6) {
                                        editActivity.mode6Progress = seekBar.getProgress();
                                    } else {
                                        if (editActivity.adjustMode == 7) {
                                            editActivity.mode7Progress = seekBar.getProgress();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Apply comes before commit, so the committed result reflects the released
                // progress even when a non-user change was skipped earlier.
                editActivity.applyAdjustment(seekBar.getProgress());
                editActivity.commitAdjustment();
        }
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.mode) {
            case 0:
                // shadowDy follows progress in every case. Example: at 70 the shadow is reapplied
                // with dy 70 and the stored dx; at 30, dx and dy both become 30 before reapplying;
                // at exactly 50 neither branch runs, so dy is stored but the sticker is not
                // redrawn.
                ShadowConfig.shadowDy = progress;
                // A selected sticker that is not a StickerDrawable is left alone, while
                // ShadowConfig still changes.
                if (progress > 50 && EditActivity.stickerView.getCurrentSticker() instanceof StickerDrawable) {
                    StickerDrawable sticker = (StickerDrawable) EditActivity.stickerView.getCurrentSticker();
                    sticker.textPaint.setShadowLayer(ShadowConfig.shadowRadius, ShadowConfig.shadowDx, ShadowConfig.shadowDy, ShadowConfig.shadowColor);
                    EditActivity.stickerView.invalidate();
                    sticker.refreshLayout();
                }
                if (progress < 50 && EditActivity.stickerView.getCurrentSticker() instanceof StickerDrawable) {
                    StickerDrawable sticker = (StickerDrawable) EditActivity.stickerView.getCurrentSticker();
                    ShadowConfig.shadowDx = progress;
                    sticker.textPaint.setShadowLayer(ShadowConfig.shadowRadius, ShadowConfig.shadowDx, ShadowConfig.shadowDy, ShadowConfig.shadowColor);
                    EditActivity.stickerView.invalidate();
                    sticker.refreshLayout();
                }
                break;
            case 1:
                // The radius is stored even when no text sticker is selected, so the next shadow
                // update uses it.
                ShadowConfig.shadowRadius = progress;
				if (EditActivity.stickerView.getCurrentSticker() instanceof StickerDrawable) {
                    StickerDrawable sticker = (StickerDrawable) EditActivity.stickerView.getCurrentSticker();
                    sticker.textPaint.setShadowLayer(ShadowConfig.shadowRadius, ShadowConfig.shadowDx, ShadowConfig.shadowDy, ShadowConfig.shadowColor);
                    EditActivity.stickerView.invalidate();
				} else {
					Log.v("Error:", "opration failed");
				}
                break;
            default:
                // Only user changes are applied live; progress set from code is not applied here.
                if (fromUser) {
                    EditActivity editActivity = (EditActivity)target;
                    editActivity.applyAdjustment(progress);
                }
        }
    }
}
