/*
 * Stores the timing of a fade and turns a current time into an alpha level. Before the start delay
 * the level is zero, then it rises linearly toward half opacity; once a hold point is set and
 * reached, a second rise runs up to full opacity.
 */
package com.ralrazo.event.miagenda;

import androidx.core.math.MathUtils;

public final class AnimationCurve {
    public int mode;
    public long delayStart;
    public long startTime;
    public float startValue;
    public long holdStart;
    public float holdAlpha;
    public int fadeInDuration;
    public int fadeOutDuration;
    public float endValue;

    /**
     * With delayStart 100 and fadeOutDuration 200, now 200 gives 100/200 = 0.5, times 0.5 = 0.25.
     * A negative holdStart means there is no hold stage, so the first ramp tops out at 0.5. From
     * holdStart on, the result starts at 1 - holdAlpha and reaches 1 after fadeInDuration.
     */
    public final float getAlpha(long now) {
        AnimationCurve this_ = this;
        if (now < this_.delayStart) {
            return 0.0f;
        }
        if (this_.holdStart < 0L) {
            return MathUtils.clamp(
                    (float) (now - this_.delayStart) / this_.fadeOutDuration,
                    0.0f,
                    1.0f
            ) * 0.5f;
        }
        if (now >= this_.holdStart) {
            return ((1.0f - this_.holdAlpha) + MathUtils.clamp(
                    (float) (now - this_.holdStart) / this_.fadeInDuration,
                    0.0f,
                    1.0f
            ) * this_.holdAlpha);
        }
        return MathUtils.clamp(
                (float) (now - this_.delayStart) / this_.fadeOutDuration,
                0.0f,
                1.0f
        ) * 0.5f;
    }
}
