/*
 * Growable list of primitive booleans backed by an array plus a size count, where array slots at
 * or beyond size are spare capacity. Methods that change the list call ensureIsMutable before
 * touching the array. Values are boxed to Boolean only at the List interface boundary.
 */
package com.ralrazo.event.miagenda;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class BooleanArrayList extends AbstractList implements BooleanList, RandomAccess, EventMarker {
    /**
     * Shared zero-length instance, built with the mutable flag set to false.
     */
    public static final BooleanArrayList EMPTY = new BooleanArrayList(new boolean[0], 0, false);
    public boolean[] array;
    public int size;

    /**
     * The given array is used as-is as storage; size must not exceed its length.
     */
    public BooleanArrayList(boolean[] array, int size, boolean mutable) {
        super(mutable);
        this.array = array;
        this.size = size;
    }

    @Override // java.util.AbstractList, java.util.Collection, java.util.List
    public final boolean add(Object obj) {
        append(((Boolean) obj).booleanValue());
        return true;
    }

    public final void append(boolean value) {
        ensureIsMutable();
        int count = this.size;
        boolean[] elements = this.array;
        // When the array is full, it is reallocated to the length given by
        // CodeHelpers.multiplyDivideAdd(count, 3, 2, 1) before the write.
        if (count == elements.length) {
            int multiplyDivideAdd = CodeHelpers.multiplyDivideAdd(count, 3, 2, 1);
            boolean[] grown = new boolean[multiplyDivideAdd];
            System.arraycopy(elements, 0, grown, 0, count);
            this.array = grown;
        }
        boolean[] target = this.array;
        int index = this.size;
        this.size = index + 1;
        target[index] = value;
    }

    @Override // com.ralrazo.event.miagenda.KeyHandler
    public final KeyHandler mutableCopyWithCapacity(int size) {
        // The argument is the new capacity; it must be at least the current size, and
        // Arrays.copyOf pads the extra slots with false. The copy is always mutable.
        if (size < this.size) {
            throw new IllegalArgumentException();
        }
        return new BooleanArrayList(Arrays.copyOf(this.array, size), this.size, true);
    }

    @Override
    public final void add(int i, Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        ensureIsMutable();
        // i equal to size is accepted and inserts at the end.
        if (i < 0 || i > this.size) {
            throw new IndexOutOfBoundsException(CodeHelpers.newBuilderIntStrings(i, "Index:", ", Size:").append(this.size).toString());
        }
        int count = this.size;
        boolean[] elements = this.array;
        // When there is spare room, the tail shifts one slot to the right in place; with size 3,
        // length 5 and i=1, elements 1 and 2 move to slots 2 and 3.
        if (count < elements.length) {
            System.arraycopy(elements, i, elements, i + 1, count - i);
        } else {
            // Without room, the head and tail are copied into a larger array, leaving slot i empty
            // for the new value.
            int multiplyDivideAdd = CodeHelpers.multiplyDivideAdd(count, 3, 2, 1);
            boolean[] grown = new boolean[multiplyDivideAdd];
            System.arraycopy(elements, 0, grown, 0, i);
            System.arraycopy(this.array, i, grown, i + 1, this.size - i);
            this.array = grown;
        }
        this.array[i] = booleanValue;
        this.size++;
        modCount++;
    }

    public final void checkIndex(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException(CodeHelpers.newBuilderIntStrings(index, "Index:", ", Size:").append(this.size).toString());
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureIsMutable();
        Charset charset = Charsets.UTF_8;
        collection.getClass();
        // Any other collection type goes through the superclass addAll.
        if (!(collection instanceof BooleanArrayList)) {
            return super.addAll(collection);
        }
        BooleanArrayList booleanArrayList = (BooleanArrayList) collection;
        int otherSize = booleanArrayList.size;
        // Adding an empty list changes nothing and returns false.
        if (otherSize == 0) {
            return false;
        }
        int count = this.size;
        // Guards against count + otherSize overflowing int.
        if (Integer.MAX_VALUE - count < otherSize) {
            throw new OutOfMemoryError();
        }
        int newSize = count + otherSize;
        boolean[] elements = this.array;
        // Grows to exactly newSize, leaving no spare capacity.
        if (newSize > elements.length) {
            this.array = Arrays.copyOf(elements, newSize);
        }
        System.arraycopy(booleanArrayList.array, 0, this.array, this.size, booleanArrayList.size);
        this.size = newSize;
        modCount++;
        return true;
    }

    @Override // java.util.AbstractList, java.util.AbstractCollection, java.util.Collection, java.util.List
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List, java.util.AbstractList
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Other kinds of objects are compared through the superclass equals.
        if (!(obj instanceof BooleanArrayList)) {
            return super.equals(obj);
        }
        BooleanArrayList booleanArrayList = (BooleanArrayList) obj;
        if (this.size != booleanArrayList.size) {
            return false;
        }
        boolean[] otherElements = booleanArrayList.array;
        for (int i = 0; i < this.size; i++) {
            if (this.array[i] != otherElements[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return Boolean.valueOf(this.array[i]);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List, java.util.AbstractList
    public final int hashCode() {
        int result = 1;
        for (int i = 0; i < this.size; i++) {
            boolean z = this.array[i];
            Charset charset = Charsets.UTF_8;
            // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so [true]
            // hashes to 31 + 1231 = 1262, the same as a java.util.List of Boolean would.
            result = (result * 31) + (z ? 1231 : 1237);
        }
        return result;
    }

    @Override
    public final int indexOf(Object obj) {
        // Null and non-Boolean arguments are never found.
        if (!(obj instanceof Boolean)) {
            return -1;
        }
        boolean booleanValue = ((Boolean) obj).booleanValue();
        int count = this.size;
        for (int i = 0; i < count; i++) {
            if (this.array[i] == booleanValue) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int i) {
        ensureIsMutable();
        checkIndex(i);
        boolean[] elements = this.array;
        Boolean valueOf = Boolean.valueOf(elements[i]);
        int count = this.size;
        // Removing the last element needs no shift.
        if (i < count - 1) {
            System.arraycopy(elements, i + 1, elements, i, (count - i) - 1);
        }
        this.size--;
        modCount++;
        return valueOf;
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        ensureIsMutable();
        // Only reversed bounds are checked here; other out-of-range values fail in
        // System.arraycopy. With size 5, removeRange(1, 3) moves elements 3 and 4 into slots 1 and
        // 2 and leaves size 3.
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        boolean[] elements = this.array;
        System.arraycopy(elements, toIndex, elements, fromIndex, this.size - toIndex);
        this.size -= toIndex - fromIndex;
        modCount++;
    }

    @Override
    public final Object set(int i, Object obj) {
        // The structure does not change, so modCount is left as it is.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        ensureIsMutable();
        checkIndex(i);
        boolean[] elements = this.array;
        boolean z = elements[i];
        elements[i] = booleanValue;
        return Boolean.valueOf(z);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
