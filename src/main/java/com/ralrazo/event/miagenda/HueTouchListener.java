/*
 * Turns touches on a vertical hue strip into the hue of an HSV color. On down, move or up, the
 * touch's y is clamped to the strip's measured height and converted to degrees. That value is
 * written into the shared hsv array, and ColorUtils.updateHsv is called with the views, array,
 * index and dispatch. The resulting color is then shown as hex text in the colorHex field. The
 * shared FlagHolder2's pressed flag is true from a down until the matching up.
 */
package com.ralrazo.event.miagenda;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.calendarus.commons.views.MyEditText;

public final class HueTouchListener implements View.OnTouchListener {
    public final FlagHolder2 touchState;
    public final HuePickerViews viewHolder;
    public final float[] hsv;
    public final int index;
    public final DispatchLambda options;

    public HueTouchListener(int i, DispatchLambda dispatch, HuePickerViews views, FlagHolder2 state, float[] fArr) {
        this.touchState = state;
        this.viewHolder = views;
        this.hsv = fArr;
        this.index = i;
        this.options = dispatch;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        FlagHolder2 state = this.touchState;
        HuePickerViews views = this.viewHolder;
        float[] fArr = this.hsv;
        DispatchLambda dispatch = this.options;
        if (motionEvent.getAction() == 0) {
            state.pressed = true;
        }
        int action = motionEvent.getAction();
        boolean z = false;
        // Only down (0), move (2) and up (1) are handled and consumed; other actions, such as
        // cancel, return false and leave hsv and the pressed flag unchanged.
        if (action == 2 || action == 0 || action == 1) {
            z = true;
            float y = motionEvent.getY();
            if (y < 0.0f) {
                y = 0.0f;
            }
            ImageView imageView = (ImageView) views.hueView;
            if (y > ((float) imageView.getMeasuredHeight())) {
                // Pulling y 0.001 below the height keeps the bottom edge from producing exactly 0
                // here; the hue just stays a hair above 0.
                y = ((float) imageView.getMeasuredHeight()) - 0.001f;
            }
            // Top of the hue strip is 360 degrees, bottom is 0; 360 wraps to 0.
            float measuredHeight = 360.0f - ((360.0f / ((float) imageView.getMeasuredHeight())) * y);
            if (measuredHeight == 360.0f) {
                measuredHeight = 0.0f;
            }
            // Example: on a 200 px strip, y = 50 gives 360 - 1.8 * 50 = 270 degrees, stored as the
            // hue at index 0.
            fArr[0] = measuredHeight;
            ColorUtils.updateHsv(views, fArr, this.index, dispatch);
            ((MyEditText) views.colorHex).setText(ColorUtils.colorToHex(Color.HSVToColor(fArr)));
            if (motionEvent.getAction() == 1) {
                state.pressed = false;
            }
        }
        return z;
    }
}
