package com.google.android.gms.internal.ads;

import android.graphics.Color;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.caldevia.EditActivity;

import java.util.ArrayList;

/**
 * The text tab's controls: a the editor, b the colour palette, c opacity, d shadow and h size
 * bars, e shadow colour, f colour and g font lists.
 */
public final class o5 {
    private static final String[] PALETTE = {"#FFFFFF", "#000000", "#F44336", "#E91E63", "#9C27B0",
            "#3F51B5", "#2196F3", "#00BCD4", "#4CAF50", "#CDDC39", "#FFEB3B", "#FF9800", "#795548", "#9E9E9E"};
    public EditActivity a;
    public ArrayList<Integer> b;
    public SeekBar c;
    public SeekBar d;
    public SeekBar h;
    public RecyclerView e;
    public RecyclerView f;
    public RecyclerView g;

    /** Fills b with the palette the first time and returns it. */
    public final ArrayList<Integer> a() {
        if (b.isEmpty()) {
            for (String color : PALETTE) {
                b.add(Color.parseColor(color));
            }
        }
        return b;
    }
}
