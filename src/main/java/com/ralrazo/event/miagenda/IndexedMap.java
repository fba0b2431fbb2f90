package com.ralrazo.event.miagenda;

/**
 * Open-addressing map from ints to objects whose raw arrays callers scan directly
 * (androidx.collection MutableIntObjectMap under a new name). control holds one byte a slot:
 * 0x80 empty, 0xFE deleted, 0xFF the sentinel, below 0x80 a full slot.
 */
public final class IndexedMap {

    private static final int EMPTY = 0x80;

    public long[] control;
    public int[] keys;
    public Object[] values;
    public int size;
    private int capacity;
    private int growthLeft;

    public IndexedMap() {
        this(6);
    }

    public IndexedMap(int initialCapacity) {
        allocate(initialCapacity > 0 ? Math.max(7, r22.OooO0o0(r22.OooO0o(initialCapacity))) : 0);
    }

    private void allocate(int newCapacity) {
        capacity = newCapacity;
        if (newCapacity == 0) {
            control = r22.OooO00o;
        } else {
            control = new long[((newCapacity + 15) & ~7) >> 3];
            y4.OoooooO(control);
            writeControl(newCapacity, 0xFF);
        }
        keys = new int[newCapacity];
        values = new Object[newCapacity];
        growthLeft = r22.OooO0OO(newCapacity) - size;
    }

    private int readControl(int index) {
        return (int) ((control[index >> 3] >> ((index & 7) << 3)) & 0xFF);
    }

    private void writeControl(int index, int value) {
        int shift = (index & 7) << 3;
        control[index >> 3] = (control[index >> 3] & ~(0xFFL << shift)) | ((long) value << shift);
    }

    private int find(int key) {
        if (capacity == 0) {
            return -1;
        }
        int h = key * 0xCC9E2D51;
        int index = (h >>> 7) & capacity;
        for (int probes = 0; probes <= capacity; probes++) {
            if (index != capacity) {
                int c = readControl(index);
                if (c == EMPTY) {
                    return -1;
                }
                if (c == (h & 0x7F) && keys[index] == key) {
                    return index;
                }
            }
            index = (index + 1) & capacity;
        }
        return -1;
    }

    public Object get(int key) {
        int index = find(key);
        return index < 0 ? null : values[index];
    }

    public void put(int key, Object value) {
        int index = find(key);
        if (index < 0) {
            if (growthLeft == 0) {
                resize(capacity == 0 ? 7 : capacity * 2 + 1);
            }
            int h = key * 0xCC9E2D51;
            index = (h >>> 7) & capacity;
            while (index == capacity || readControl(index) < EMPTY) {
                index = (index + 1) & capacity;
            }
            if (readControl(index) == EMPTY) {
                growthLeft--;
            }
            writeControl(index, h & 0x7F);
            keys[index] = key;
            size++;
        }
        values[index] = value;
    }

    private void resize(int newCapacity) {
        long[] oldControl = control;
        int[] oldKeys = keys;
        Object[] oldValues = values;
        int oldCapacity = capacity;
        size = 0;
        allocate(newCapacity);
        for (int i = 0; i < oldCapacity; i++) {
            if (((oldControl[i >> 3] >> ((i & 7) << 3)) & 0xFF) < EMPTY) {
                put(oldKeys[i], oldValues[i]);
            }
        }
    }
}
