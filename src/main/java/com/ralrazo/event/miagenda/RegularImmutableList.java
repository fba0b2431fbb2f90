/*
 * Shares the given array without copying it. Reads check against size and then shift by offset,
 * and the internal accessors expose the array, offset and window end for callers that copy the
 * window directly.
 */
package com.ralrazo.event.miagenda;

/**
 * An ImmutableList over a window [offset, offset + size) of an array.
 */
public final class RegularImmutableList extends ImmutableList {
    /**
     * Shared empty instance over a zero-length array.
     */
    public static final RegularImmutableList EMPTY = new RegularImmutableList(new Object[0], 0, 0);

    public final Object[] array;
    public final int offset;
    public final int size;

    public RegularImmutableList(Object[] array, int offset, int size) {
        this.array = array;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public final Object get(int index) {
        // The check uses size, not the array length, so slots outside the window stay unreachable:
        // with offset 2 and size 3, indexes 0 to 2 map to array[2] to array[4].
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + this.size);
        }
        return this.array[this.offset + index];
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final int internalSize() {
        // The end of the window in the array, for example 5 for offset 2 and size 3.
        return this.offset + this.size;
    }

    @Override
    public final int copyIntoArray(Object[] dst) {
        // Copies the window to the start of dst, which must hold at least size elements.
        System.arraycopy(this.array, this.offset, dst, 0, this.size);
        return this.size;
    }

    @Override
    public final Object[] internalArray() {
        return this.array;
    }

    @Override
    public final int arrayOffset() {
        return this.offset;
    }

    @Override
    public final boolean isPartialArray() {
        // True whenever the window leaves out part of the array at either end.
        return this.offset != 0 || this.size != this.array.length;
    }
}
