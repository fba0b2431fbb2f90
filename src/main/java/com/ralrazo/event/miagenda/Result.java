package com.ralrazo.event.miagenda;

/**
 * An animation spec over vectors: its duration, and its value and velocity at a play time, from
 * an initial value, a target value and an initial velocity.
 */
public interface Result {
    long getDurationMillis(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity);

    AnimationVector getEndVelocity(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity);

    AnimationVector getValue(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity);

    AnimationVector getVelocity(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity);
}
