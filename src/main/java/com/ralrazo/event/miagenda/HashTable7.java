package com.ralrazo.event.miagenda;

/**
 * Open-addressing map from objects to ints whose key and value arrays callers write directly
 * (androidx.collection MutableObjectIntMap under a new name). metadata holds one byte a slot:
 * 0x80 empty, 0xFE deleted, 0xFF the sentinel, below 0x80 a full slot. It stays beside the served
 * class: DerivedStateObserver needs findSlot, the insert-slot search that the served map keeps private.
 */
public final class HashTable7 {

    private static final int EMPTY = 0x80;

    public long[] metadata;
    public Object[] keys;
    public int[] values;
    public int size;
    private int capacity;
    private int growthLeft;

    public HashTable7() {
        this(6);
    }

    public HashTable7(int initialCapacity) {
        allocate(initialCapacity > 0 ? Math.max(7, r22.OooO0o0(r22.OooO0o(initialCapacity))) : 0);
    }

    private void allocate(int newCapacity) {
        capacity = newCapacity;
        if (newCapacity == 0) {
            metadata = r22.OooO00o;
        } else {
            metadata = new long[((newCapacity + 15) & ~7) >> 3];
            y4.OoooooO(metadata);
            writeMetadata(newCapacity, 0xFF);
        }
        keys = new Object[newCapacity];
        values = new int[newCapacity];
        growthLeft = r22.OooO0OO(newCapacity) - size;
    }

    private int readMetadata(int index) {
        return (int) ((metadata[index >> 3] >> ((index & 7) << 3)) & 0xFF);
    }

    private void writeMetadata(int index, int value) {
        int shift = (index & 7) << 3;
        metadata[index >> 3] = (metadata[index >> 3] & ~(0xFFL << shift)) | ((long) value << shift);
    }

    private static int hash(Object key) {
        return (key == null ? 0 : key.hashCode()) * 0xCC9E2D51;
    }

    /** The slot of key, or -1 when it is absent. */
    public int indexOf(Object key) {
        if (capacity == 0) {
            return -1;
        }
        int h = hash(key);
        int index = (h >>> 7) & capacity;
        for (int probes = 0; probes <= capacity; probes++) {
            if (index != capacity) {
                int control = readMetadata(index);
                if (control == EMPTY) {
                    return -1;
                }
                if (control == (h & 0x7F) && (key == null ? keys[index] == null : key.equals(keys[index]))) {
                    return index;
                }
            }
            index = (index + 1) & capacity;
        }
        return -1;
    }

    /**
     * The slot of key when present; otherwise a new slot is taken for it (the table grows first
     * when full) and returned inverted, so the caller stores key and value there.
     */
    public int findSlot(Object key) {
        int found = indexOf(key);
        if (found >= 0) {
            return found;
        }
        if (growthLeft == 0) {
            resize(capacity == 0 ? 7 : capacity * 2 + 1);
        }
        int h = hash(key);
        int index = (h >>> 7) & capacity;
        while (index == capacity || readMetadata(index) < EMPTY) {
            index = (index + 1) & capacity;
        }
        if (readMetadata(index) == EMPTY) {
            growthLeft--;
        }
        writeMetadata(index, h & 0x7F);
        size++;
        return ~index;
    }

    private void resize(int newCapacity) {
        long[] oldMetadata = metadata;
        Object[] oldKeys = keys;
        int[] oldValues = values;
        int oldCapacity = capacity;
        size = 0;
        allocate(newCapacity);
        for (int i = 0; i < oldCapacity; i++) {
            if (((oldMetadata[i >> 3] >> ((i & 7) << 3)) & 0xFF) < EMPTY) {
                int slot = ~findSlot(oldKeys[i]);
                keys[slot] = oldKeys[i];
                values[slot] = oldValues[i];
            }
        }
    }
}
