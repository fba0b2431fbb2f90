package com.ralrazo.event.miagenda;

import android.view.View;

/**
 * A view's frame while a bounds transition moves its two corners (PropertyAdapter kinds 0 and 1):
 * gravity counts top-left updates and offset bottom-right ones; the frame goes to the view when
 * both corners of a step are in.
 */
public final class ViewMetrics {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int gravity;
    public int offset;
    public final View anchorView;

    public ViewMetrics(View anchorView) {
        this.anchorView = anchorView;
    }
}
