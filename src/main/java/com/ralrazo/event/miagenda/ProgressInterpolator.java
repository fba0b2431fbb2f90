/*
 * Interpolator that can also report its current progress as a float.
 */
package com.ralrazo.event.miagenda;

import android.view.animation.Interpolator;

public abstract class ProgressInterpolator implements Interpolator {
    public abstract float getProgress();
}
