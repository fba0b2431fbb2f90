package com.ralrazo.event.miagenda;

/**
 * Told of a range of items inserted into or removed from a list.
 */
public interface RangeUpdateCallback {
    void notifyInserted(int position, int count);

    void notifyRemoved(int position, int count);
}
