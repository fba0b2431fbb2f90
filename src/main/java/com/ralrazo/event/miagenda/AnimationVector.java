package com.ralrazo.event.miagenda;

/**
 * A vector of float components that an animation moves, read and written by index.
 */
public abstract class AnimationVector {
    public abstract float get(int index);

    public abstract int size();

    public abstract void set(int index, float value);

    /** A new vector of the same size with every component 0. */
    public abstract AnimationVector newInstance();

    /** Sets every component to 0. */
    public abstract void reset();
}
