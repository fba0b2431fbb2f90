package com.ralrazo.event.miagenda;

/**
 * A fixed-size row of float values read and written by index (an animation vector); newEmpty
 * gives a zeroed row of the same size, which MiscUtils.copyOf fills.
 */
public abstract class IndexedValues {
    public abstract IndexedValues newEmpty();

    public abstract int size();

    public abstract float get(int index);

    public abstract void set(int index, float value);
}
