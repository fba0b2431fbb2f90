/*
 * Adapts an Easing curve to Android's Interpolator so animations can sample it: each progress
 * value x goes to easing.get and the double result is narrowed to float.
 */
package com.ralrazo.event.miagenda;

import android.view.animation.Interpolator;

import androidx.constraintlayout.core.motion.utils.Easing;

public final class InterpolatorAdapter implements Interpolator {
    public final int kind;
    public final Easing easing;

    public InterpolatorAdapter(int kind, Easing easing) {
        super();
        this.kind = kind;
        this.easing = easing;
    }

    @Override  // android.animation.TimeInterpolator
    public final float getInterpolation(float x) {
        // All three branches make the same call, so kind does not change the output.
        switch(this.kind) {
            case 0: {
                return (float)this.easing.get(x);
            }
            case 1: {
                return (float)this.easing.get(x);
            }
            default: {
                return (float)this.easing.get(x);
            }
        }
    }
}
