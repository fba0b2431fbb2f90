/*
 * Holds the colour picker dialog's views in one object, filled once through the constructor, so
 * that handlers can read and update the hue strip, the square, the cursors and the previews
 * together without looking the views up again.
 */
package com.ralrazo.event.miagenda;

import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calendarus.commons.views.MyEditText;
import com.calendarus.commons.views.MyTextView;
import com.calendarus.commons.views.SquareColorPicker;

/**
 * The views of the colour picker dialog (layout dialog_color_picker) that its handlers work on;
 * the Kotlin callers also know it as SeekBarBinding.
 */
public final class HuePickerViews {
    public final ScrollView scrollView;
    public final ImageView colorPickerArrow;
    public final ImageView colorPickerCursor;
    public final ImageView colorPickerHexArrow;
    public final ImageView hueView;
    public final ImageView colorPickerHueCursor;
    public final ImageView newColorPreview;
    /**
     * This is the editable hex field of the new colour; oldHex beside it is a plain MyTextView.
     */
    public final MyEditText colorHex;
    public final ImageView oldColor;
    public final MyTextView oldHex;
    public final SquareColorPicker squareView;
    public final ConstraintLayout recentColors;
    public final Flow recentFlow;

    /**
     * The argument order must match the call site: several parameters are ImageViews in a row
     * (arrow, cursor, hex arrow, hue, hue cursor), so swapping two of them still compiles but
     * wires the wrong view.
     */
    public HuePickerViews(ScrollView scrollView, ImageView arrow, ImageView cursor, ImageView hexArrow, ImageView hue, ImageView hueCursor,
                          ImageView newColor, MyEditText newHex, ImageView oldColor, MyTextView oldHex, SquareColorPicker square,
                          ConstraintLayout recentColors, Flow recentColorsFlow) {
        this.scrollView = scrollView;
        this.colorPickerArrow = arrow;
        this.colorPickerCursor = cursor;
        this.colorPickerHexArrow = hexArrow;
        this.hueView = hue;
        this.colorPickerHueCursor = hueCursor;
        this.newColorPreview = newColor;
        this.colorHex = newHex;
        this.oldColor = oldColor;
        this.oldHex = oldHex;
        this.squareView = square;
        this.recentColors = recentColors;
        this.recentFlow = recentColorsFlow;
    }
}
