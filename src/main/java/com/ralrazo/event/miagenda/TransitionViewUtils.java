package com.ralrazo.event.miagenda;

import android.view.View;

/**
 * The view helpers that transition property adapters use: transition alpha and the view's frame,
 * handed on to the platform View (the frame through ViewUtilsBase).
 */
public final class TransitionViewUtils {
    public static final TransitionViewUtils impl = new TransitionViewUtils();
    public static final ViewUtilsBase frames = new ViewUtilsBase();
    /** Cleared once ImageView.animateTransform is found missing. */
    public static boolean animateTransformAvailable = true;

    public final float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }

    public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        frames.applyLeftTopRightBottom(view, left, top, right, bottom);
    }

    public static void setTransitionAlpha(Float alpha, View view) {
        view.setTransitionAlpha(alpha);
    }
}
