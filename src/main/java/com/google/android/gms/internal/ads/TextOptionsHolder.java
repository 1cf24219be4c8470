package com.google.android.gms.internal.ads;

import android.graphics.Color;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.caldevia.EditActivity;

import java.util.ArrayList;

/**
 * The text tab's controls: the editor, the colour palette, the opacity, shadow and size bars, and
 * the shadow colour, colour and font lists.
 */
public final class TextOptionsHolder {
    private static final String[] PALETTE = {"#FFFFFF", "#000000", "#F44336", "#E91E63", "#9C27B0",
            "#3F51B5", "#2196F3", "#00BCD4", "#4CAF50", "#CDDC39", "#FFEB3B", "#FF9800", "#795548", "#9E9E9E"};
    public EditActivity activity;
    public ArrayList<Integer> colors;
    public SeekBar opacityBar;
    public SeekBar shadowBar;
    public SeekBar sizeBar;
    public RecyclerView shadowColorList;
    public RecyclerView colorList;
    public RecyclerView fontList;

    /** Fills colors with the palette the first time and returns it. */
    public final ArrayList<Integer> getColors() {
        if (colors.isEmpty()) {
            for (String color : PALETTE) {
                colors.add(Color.parseColor(color));
            }
        }
        return colors;
    }
}
