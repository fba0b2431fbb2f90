/*
 * Produces positions under constant deceleration: for velocity v and deceleration a, progress at
 * time f is v*f - a*f*f/2 + offset, with f capped at |v|/a, where motion stops. Each call writes
 * the current velocity into the layout's OooOO0 field, and getProgress reads it back from there.
 */
package com.ralrazo.event.miagenda;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class MotionDecelerateInterpolator extends ProgressInterpolator {
    public float deceleration;
    public final MotionLayout layout;
    public float velocity;
    public float offset;

    @Override
    public final float getProgress() {
        return this.layout.OooOO0;
    }

    public MotionDecelerateInterpolator(MotionLayout motionLayout) {
        this.layout = motionLayout;
        this.velocity = 0.0f;
        this.offset = 0.0f;
    }

    @Override
    public final float getInterpolation(float f) {
        float velocity = this.velocity;
        MotionLayout motionLayout = this.layout;
        if (velocity > 0.0f) {
            float deceleration = this.deceleration;
            // Caps time at the stopping point; with v=2, a=4 and f=1, f becomes 0.5, the stored
            // velocity becomes 0, and the result is 1 - 0.5 = 0.5 plus offset.
            if (velocity / deceleration < f) {
                f = velocity / deceleration;
            }
            motionLayout.OooOO0 = velocity - (deceleration * f);
            return (velocity * f) - (deceleration * f * f) / 2.0f + this.offset;
        }
        // Negative velocity uses the mirrored formula; with v=-2, a=4 and f=1, f becomes 0.5, the
        // stored velocity becomes 0, and the result is 0.5 - 1 = -0.5 plus offset.
        float deceleration = this.deceleration;
        if ((-velocity) / deceleration < f) {
            f = (-velocity) / deceleration;
        }
        motionLayout.OooOO0 = (deceleration * f) + velocity;
        return (deceleration * f * f) / 2.0f + (velocity * f) + this.offset;
    }
}
