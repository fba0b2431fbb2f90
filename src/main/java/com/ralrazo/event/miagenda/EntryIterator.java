/*
 * Iterates an interleaved key and value array in one of three modes. Mode 0 yields entries, mode 1
 * yields keys, and any other mode yields values.
 */
package com.ralrazo.event.miagenda;

public final class EntryIterator extends ReadOnlyArrayIterator {
    public final int mode;

    public EntryIterator(int mode) {
        this.mode = mode;
    }

    // The array holds keys and values interleaved, so each step advances by two slots
    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                int i = this.index;
                this.index = i + 1;
                Object key = this.array[i];
                int i2 = this.index;
                this.index = i2 + 1;
                return new ReadOnlyMapEntry(key, this.array[i2]);
            case 1:
                int i3 = this.index;
                // Returns the key and jumps past its value.
                this.index = i3 + 2;
                return this.array[i3];
            default:
                // Skips the key slot first. From index 2 this returns array[3] and leaves index at
                // 4.
                this.index++;
                int i4 = this.index;
                this.index = i4 + 1;
                return this.array[i4];
        }
    }
}
