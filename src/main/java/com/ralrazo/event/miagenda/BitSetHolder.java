package com.ralrazo.event.miagenda;

import java.util.Arrays;

/**
 * Open-addressing hash set whose raw arrays callers scan directly (androidx.collection
 * MutableScatterSet under a new name). metadata holds one byte a slot: 0x80 empty, 0xFE deleted,
 * 0xFF the sentinel after the last slot, below 0x80 a full slot; elements holds the members. Its
 * callers read the arrays under several names: meta and controls are metadata, slots is elements.
 * It stays beside the served class: ResultHolder.kt (Kotlin) tests and fills it untyped, which the
 * generic served set allows only through casts, and its insert-index search is private there.
 */
public final class BitSetHolder {

    private static final int EMPTY = 0x80;
    private static final int DELETED = 0xFE;

    public long[] metadata;
    public long[] meta;
    public long[] controls;
    public Object[] elements;
    public Object[] slots;
    public int capacity;
    public int size;
    private int growthLeft;

    public BitSetHolder() {
        this(6);
    }

    public BitSetHolder(int initialCapacity) {
        allocate(initialCapacity > 0 ? Math.max(7, r22.OooO0o0(r22.OooO0o(initialCapacity))) : 0);
    }

    private void allocate(int newCapacity) {
        capacity = newCapacity;
        long[] newMetadata;
        if (newCapacity == 0) {
            newMetadata = r22.OooO00o;
        } else {
            newMetadata = new long[((newCapacity + 15) & ~7) >> 3];
            y4.OoooooO(newMetadata);
        }
        metadata = meta = controls = newMetadata;
        if (newCapacity != 0) {
            writeMetadata(newCapacity, 0xFF);
        }
        elements = slots = new Object[newCapacity];
        growthLeft = r22.OooO0OO(newCapacity) - size;
    }

    private int readMetadata(int index) {
        return (int) ((metadata[index >> 3] >> ((index & 7) << 3)) & 0xFF);
    }

    private void writeMetadata(int index, int value) {
        int shift = (index & 7) << 3;
        metadata[index >> 3] = (metadata[index >> 3] & ~(0xFFL << shift)) | ((long) value << shift);
    }

    private static int hash(Object element) {
        return (element == null ? 0 : element.hashCode()) * 0xCC9E2D51;
    }

    private int indexOf(Object element) {
        if (capacity == 0) {
            return -1;
        }
        int h = hash(element);
        int index = (h >>> 7) & capacity;
        for (int probes = 0; probes <= capacity; probes++) {
            if (index != capacity) {
                int control = readMetadata(index);
                if (control == EMPTY) {
                    return -1;
                }
                if (control == (h & 0x7F) && (element == null ? elements[index] == null : element.equals(elements[index]))) {
                    return index;
                }
            }
            index = (index + 1) & capacity;
        }
        return -1;
    }

    /**
     * The slot that element takes: its own slot if present, else a new one counted in size (the
     * table grows first when full). The caller stores element there.
     */
    public int findInsertIndex(Object element) {
        int found = indexOf(element);
        if (found >= 0) {
            return found;
        }
        if (growthLeft == 0) {
            resize(capacity == 0 ? 7 : capacity * 2 + 1);
        }
        int h = hash(element);
        int index = (h >>> 7) & capacity;
        while (index == capacity || readMetadata(index) < EMPTY) {
            index = (index + 1) & capacity;
        }
        if (readMetadata(index) == EMPTY) {
            growthLeft--;
        }
        writeMetadata(index, h & 0x7F);
        size++;
        return index;
    }

    private void resize(int newCapacity) {
        long[] oldMetadata = metadata;
        Object[] oldElements = elements;
        int oldCapacity = capacity;
        size = 0;
        allocate(newCapacity);
        for (int i = 0; i < oldCapacity; i++) {
            if (((oldMetadata[i >> 3] >> ((i & 7) << 3)) & 0xFF) < EMPTY) {
                elements[findInsertIndex(oldElements[i])] = oldElements[i];
            }
        }
    }

    /** Adds element; true when it was not a member before. */
    public boolean add(Object element) {
        int before = size;
        elements[findInsertIndex(element)] = element;
        return size != before;
    }

    public boolean contains(Object element) {
        return indexOf(element) >= 0;
    }

    /** Removes element; true when it was a member. */
    public boolean remove(Object element) {
        int index = indexOf(element);
        if (index < 0) {
            return false;
        }
        removeElementAt(index);
        return true;
    }

    public void removeElementAt(int index) {
        size--;
        writeMetadata(index, DELETED);
        elements[index] = null;
    }

    public void removeAt(int index) {
        removeElementAt(index);
    }

    /** Empties the set, keeping its capacity. */
    public void reset() {
        size = 0;
        if (metadata != r22.OooO00o) {
            y4.OoooooO(metadata);
            writeMetadata(capacity, 0xFF);
        }
        Arrays.fill(elements, null);
        growthLeft = r22.OooO0OO(capacity);
    }

    public void clear() {
        reset();
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public boolean isNotEmpty() {
        return size != 0;
    }
}
