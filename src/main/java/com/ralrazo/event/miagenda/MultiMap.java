package com.ralrazo.event.miagenda;

import java.util.Arrays;

/**
 * Open-addressing hash table whose raw arrays callers scan directly (androidx.collection
 * MutableScatterMap/MutableScatterSet under a new name). controls holds one byte a slot: 0x80
 * empty, 0xFE deleted, 0xFF the sentinel after the last slot, below 0x80 a full slot (the low 7
 * bits of its key's hash). slots holds the keys, values the mapped values. A key that is only
 * added (set use) maps to itself. It stays beside the served class as Registry's base: ResultHolder.kt
 * (Kotlin) reads the arrays and findSlot, which the served map declares Kotlin-internal.
 */
public class MultiMap {

    private static final int EMPTY = 0x80;
    private static final int DELETED = 0xFE;
    private static final int SENTINEL = 0xFF;

    public long[] controls;
    public Object[] slots;
    public Object[] values;
    public int size;
    private int capacity;
    private int growthLeft;

    public MultiMap(int initialCapacity) {
        allocate(initialCapacity > 0 ? Math.max(7, r22.OooO0o0(r22.OooO0o(initialCapacity))) : 0);
    }

    private void allocate(int newCapacity) {
        capacity = newCapacity;
        if (newCapacity == 0) {
            controls = r22.OooO00o;
        } else {
            controls = new long[((newCapacity + 15) & ~7) >> 3];
            y4.OoooooO(controls);
            writeControl(newCapacity, SENTINEL);
        }
        slots = new Object[newCapacity];
        values = new Object[newCapacity];
        growthLeft = r22.OooO0OO(newCapacity) - size;
        arraysChanged();
    }

    /** Called after the arrays are replaced, for a subclass that names them otherwise. */
    protected void arraysChanged() {
    }

    private int readControl(int index) {
        return (int) ((controls[index >> 3] >> ((index & 7) << 3)) & 0xFF);
    }

    private void writeControl(int index, int value) {
        int shift = (index & 7) << 3;
        controls[index >> 3] = (controls[index >> 3] & ~(0xFFL << shift)) | ((long) value << shift);
    }

    private static int hash(Object key) {
        return (key == null ? 0 : key.hashCode()) * 0xCC9E2D51;
    }

    private int find(Object key) {
        if (capacity == 0) {
            return -1;
        }
        int h = hash(key);
        int h2 = h & 0x7F;
        int index = (h >>> 7) & capacity;
        for (int probes = 0; probes <= capacity; probes++) {
            if (index != capacity) {
                int control = readControl(index);
                if (control == EMPTY) {
                    return -1;
                }
                if (control == h2 && (key == null ? slots[index] == null : key.equals(slots[index]))) {
                    return index;
                }
            }
            index = (index + 1) & capacity;
        }
        return -1;
    }

    /** The slot that key takes: its own slot if present, else a free one (the table grows first when full). */
    private int slotFor(Object key) {
        int found = find(key);
        if (found >= 0) {
            return found;
        }
        if (growthLeft == 0) {
            resize(capacity == 0 ? 7 : capacity * 2 + 1);
        }
        int h = hash(key);
        int index = (h >>> 7) & capacity;
        while (index == capacity || readControl(index) < EMPTY) {
            index = (index + 1) & capacity;
        }
        if (readControl(index) == EMPTY) {
            growthLeft--;
        }
        writeControl(index, h & 0x7F);
        slots[index] = key;
        size++;
        return index;
    }

    private void resize(int newCapacity) {
        long[] oldControls = controls;
        Object[] oldSlots = slots;
        Object[] oldValues = values;
        int oldCapacity = capacity;
        size = 0;
        allocate(newCapacity);
        for (int i = 0; i < oldCapacity; i++) {
            if (((oldControls[i >> 3] >> ((i & 7) << 3)) & 0xFF) < EMPTY) {
                values[slotFor(oldSlots[i])] = oldValues[i];
            }
        }
    }

    /**
     * The slot of key when present; otherwise a new slot is taken for it (the table grows first
     * when full) and returned inverted, so the caller stores its value there.
     */
    public int findSlot(Object key) {
        int found = find(key);
        return found >= 0 ? found : ~slotFor(key);
    }

    public void removeValueAt(int index) {
        writeControl(index, DELETED);
        slots[index] = null;
        values[index] = null;
        size--;
    }

    public boolean add(Object key) {
        int before = size;
        values[slotFor(key)] = key;
        return size != before;
    }

    public Object put(Object key, Object value) {
        int index = slotFor(key);
        Object old = values[index];
        values[index] = value;
        return old;
    }

    public Object get(Object key) {
        int index = find(key);
        return index < 0 ? null : values[index];
    }

    public boolean contains(Object key) {
        return find(key) >= 0;
    }

    public boolean containsKey(Object key) {
        return find(key) >= 0;
    }

    public Object remove(Object key) {
        int index = find(key);
        if (index < 0) {
            return null;
        }
        Object old = values[index];
        removeValueAt(index);
        return old;
    }

    public void clear() {
        size = 0;
        if (controls != r22.OooO00o) {
            y4.OoooooO(controls);
            writeControl(capacity, SENTINEL);
        }
        Arrays.fill(slots, null);
        Arrays.fill(values, null);
        growthLeft = r22.OooO0OO(capacity);
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public boolean isNotEmpty() {
        return size != 0;
    }
}
