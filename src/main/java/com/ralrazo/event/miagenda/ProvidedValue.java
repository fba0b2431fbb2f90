package com.ralrazo.event.miagenda;

/**
 * One float animation from a start value and velocity to a target: its duration, and its value and
 * velocity at a play time in nanoseconds. ItemProvider hands one out per vector component.
 */
public interface ProvidedValue {
    long getDurationMillis(float initialValue, float targetValue, float initialVelocity);

    float getEndVelocity(float initialValue, float targetValue, float initialVelocity);

    float getValue(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    float getVelocity(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);
}
