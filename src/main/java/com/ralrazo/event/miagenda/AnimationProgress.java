/*
 * Declares an animation's duration, an interpolation of a fraction, and whether it is infinite.
 */
package com.ralrazo.event.miagenda;

public interface AnimationProgress {
    float getDuration();

    float getInterpolation(float f);

    boolean isInfinite();
}
