/*
 * Keeps items packed in items[0, size), grows the backing array on demand, and nulls the slots
 * that removal or clear vacates.
 */
package com.ralrazo.event.miagenda;

import java.util.Arrays;

/** Growable array of items with a public backing array and size (compose MutableVector under a new name). */
public final class ArrayQueue {

    public Object[] items;
    public int size;

    public ArrayQueue(Object[] items) {
        this.items = items;
    }

    private void ensureCapacity(int capacity) {
        if (items.length < capacity) {
            // Grows to at least double the length, e.g. a length of 4 that needs 5 becomes 8; an
            // empty array grows just to the size needed.
            items = Arrays.copyOf(items, Math.max(capacity, items.length * 2));
        }
    }

    public boolean add(Object item) {
        ensureCapacity(size + 1);
        items[size++] = item;
        return true;
    }

    public void insertAt(int index, Object item) {
        ensureCapacity(size + 1);
        // Shifts the items from index onward one slot right; index must lie within 0..size.
        System.arraycopy(items, index, items, index + 1, size - index);
        items[index] = item;
        size++;
    }

    public Object get(int index) {
        return items[index];
    }

    public Object removeAt(int index) {
        Object removed = items[index];
        if (index != size - 1) {
            System.arraycopy(items, index + 1, items, index, size - index - 1);
        }
        // Nulls the vacated tail slot so the array keeps no reference to the removed item.
        items[--size] = null;
        return removed;
    }

    public void clear() {
        Arrays.fill(items, 0, size, null);
        size = 0;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public boolean isNotEmpty() {
        return size != 0;
    }
}
