/*
 * Turns touches on a square color picker into saturation and value changes in a shared HSV array.
 * It then updates the selector position, the preview image and the hex text field from that array.
 * Hue in index 0 is never changed here, and the alpha given at construction is only passed along
 * to the preview.
 */
package com.ralrazo.event.miagenda;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.calendarus.commons.views.MyEditText;
import com.calendarus.commons.views.SquareColorPicker;

public final class ColorPickerTouchListener implements View.OnTouchListener {
    public final int alphaValue;
    public final float[] hsv;
    public final HuePickerViews holder;

    public ColorPickerTouchListener(HuePickerViews seekBarBinding, float[] fArr, int i) {
        this.holder = seekBarBinding;
        this.hsv = fArr;
        this.alphaValue = i;
    }

    @Override            // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        HuePickerViews seekBarBinding = this.holder;
        float[] fArr = this.hsv;
        int i = this.alphaValue;
        boolean z = false;
        // Codes 0, 1 and 2 are MotionEvent down, up and move. Every other action leaves z false,
        // so the event is not consumed.
        if (motionEvent.getAction() == 2 || motionEvent.getAction() == 0 || motionEvent.getAction() == 1) {
            float x = motionEvent.getX();
            float y = motionEvent.getY();
            z = true;
            // Each coordinate is clamped to the picker's measured size, so a drag outside the
            // square stays pinned to its edge.
            if (x < 0.0f) {
                x = 0.0f;
            }
            SquareColorPicker squareColorPicker = (SquareColorPicker) seekBarBinding.squareView;
            if (x > squareColorPicker.getMeasuredWidth()) {
                x = squareColorPicker.getMeasuredWidth();
            }
            if (y < 0.0f) {
                y = 0.0f;
            }
            if (y > squareColorPicker.getMeasuredHeight()) {
                y = squareColorPicker.getMeasuredHeight();
            }
            // Saturation rises from left to right, and value falls from top to bottom. On a 200 by
            // 100 square, a touch at (50, 25) gives saturation 0.25 and value 0.75.
            fArr[1] = (1.0f / squareColorPicker.getMeasuredWidth()) * x;
            fArr[2] = 1.0f - ((1.0f / squareColorPicker.getMeasuredHeight()) * y);
            ColorUtils.moveSelector(seekBarBinding, fArr);
            // The same HSV color drives both the preview and the hex text. The stored alpha
            // reaches only the preview call.
            ErrorListener2.setColorPreview((ImageView) seekBarBinding.newColorPreview, Color.HSVToColor(fArr), i);
            String hex = ColorUtils.toHex(Color.HSVToColor(fArr));
            ((MyEditText) seekBarBinding.colorHex).setText(hex);
        }
        return z;
    }
}
