package com.ralrazo.event.miagenda;

import android.view.View;

import androidx.constraintlayout.motion.utils.ViewSpline;

/**
 * A motion spline that writes its value at a progress to one view property (ViewPropertyAdapter
 * picks it); the served ViewSpline fits the curve and evaluates it.
 */
public abstract class ViewPropertyCurve extends ViewSpline {

    public abstract void apply(float f, View view);

    @Override
    public void setProperty(View view, float t) {
        apply(t, view);
    }

    public final float valueAt(float t) {
        return get(t);
    }
}
