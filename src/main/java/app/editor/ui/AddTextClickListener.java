/*
 * Confirms the add-text dialog. With non-empty input it sets EditActivity's shared text sticker to
 * the chosen text, typeface, color and centered alignment, then adds it to the shared sticker
 * view. It then shows the font panel with a horizontal list of bundled fonts, hides the keyboard
 * and dismisses the dialog. Empty input only shows a toast and leaves the dialog open. All sticker
 * state lives in EditActivity statics, so this listener changes what every other reader of them
 * sees.
 */
package app.editor.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Layout;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.AddStickerRunnable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.caldevia.EditActivity;
import com.caldevia.R;
import com.caldevia.textSticker.xiaopo.flying.logoSticker.StickerView;

import java.util.ArrayList;

import dialogs.DialogHost;

import fonts.FontAdapter;
import fonts.FontItem;

import sticker.StickerDrawable;

public final class AddTextClickListener implements View.OnClickListener {
    public final DialogHost host;

    public final EditText input;

    public final Typeface typeface;

    public final int color;

    public final Dialog dialog;


    public AddTextClickListener(DialogHost host, EditText input, Typeface typeface, int color, Dialog dialog) {
        this.host = host;
        this.input = input;
        this.typeface = typeface;
        this.color = color;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Only the exact empty string is rejected; input made only of spaces passes and becomes a
        // sticker.
        if (this.input.getText().toString().equals("")) {
            Toast.makeText(this.host.context, "Please Type Some Text", Toast.LENGTH_SHORT).show();
        } else {
            // The same static textSticker object is updated on every confirm, so its text,
            // typeface and color are overwritten in place.
            EditActivity.stickerText = this.input.getText().toString();
            EditActivity.textSticker.text = EditActivity.stickerText;
            EditActivity.textSticker.textPaint.setTypeface(this.typeface);
            EditActivity.textSticker.alignment = Layout.Alignment.ALIGN_CENTER;
            EditActivity.textSticker.textPaint.setColor(this.color);
            StickerView stickerView = EditActivity.stickerView;
            StickerDrawable stickerDrawable = EditActivity.textSticker;
            // Adds the sticker right away if the view is laid out, otherwise posts it to the view.
            if (stickerView.isLaidOut()) {
                stickerView.addSticker(stickerDrawable, 1);
            } else {
                stickerView.post(new AddStickerRunnable(stickerView, stickerDrawable, 1, 9,0));
            }
            EditActivity.textSticker.refreshLayout();
            EditActivity.stickerView.invalidate();
            ((EditActivity)host.context).fontPanel.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(host.context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            EditActivity.fontRecyclerView.setLayoutManager(layoutManager);
			
			// Bundled fonts are font/f1.ttf to font/f60.ttf.
			ArrayList<FontItem> multipleList = new ArrayList<FontItem>();
            // index2 runs from 1 to 60, giving 60 items; the list is rebuilt and a new adapter is
            // set on every confirm.
            for (int index2 = 1; index2 < 61; index2++) {
                FontItem singleRow = new FontItem();
                singleRow.imageId = R.drawable.baseline_font_download_24;
                singleRow.fontPath = "font/f" + index2 + ".ttf";
                multipleList.add(singleRow);
            }
			
            EditActivity.fontRecyclerView.setAdapter(new FontAdapter(host.context, multipleList));
            ((InputMethodManager)this.host.context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
            this.dialog.dismiss();
        }
    }
}
