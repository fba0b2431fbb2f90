package com.ralrazo.event.miagenda;

/** An animation curve over a fixed duration, in microseconds of play time (compose FloatAnimationSpec under a new name). */
public interface DurationInterpolator {

    float interpolate(long playTime, float start, float end, float initialVelocity);

    long getDuration(float start, float end, float initialVelocity);

    float solveCurveX(long playTime, float start, float end, float initialVelocity);
}
