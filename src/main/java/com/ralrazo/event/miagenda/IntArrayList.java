/*
 * Growable list of primitive ints stored in values, where only the first size slots count. The
 * List methods that take Integer unbox the value and forward to the int methods getInt, setInt and
 * appendInt. Writers call ensureIsMutable before changing anything, and read, set and remove check
 * indexes with ensureIndexInRange, which allows 0 to size-1. The array is reallocated when full.
 * addAll from another IntArrayList copies that list's array in bulk. equals and hashCode look only
 * at the first size values, so they agree with other lists element by element.
 */
package com.ralrazo.event.miagenda;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class IntArrayList extends AbstractList 
        implements KeyHandlerContract, RandomAccess, EventMarker {

    /**
     * Shared empty instance with a zero-length array, built with mutable set to false.
     */
    public static final IntArrayList EMPTY = new IntArrayList(new int[0], 0, false);

    public int[] values;
    public int size;

    /**
     * Starts with room for ten values, none in use.
     */
    public IntArrayList() {
        this(new int[10], 0, true);
    }

    public IntArrayList(int[] values, int size, boolean mutable) {
        super(mutable);
        this.values = values;
        this.size = size;
    }

    @Override
    public KeyHandler mutableCopyWithCapacity(int capacity) {
        // A capacity below size would cut off live values; extra slots are zero-filled by
        // Arrays.copyOf.
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        return new IntArrayList(Arrays.copyOf(values, capacity), size, true);
    }

    @Override
    public void add(int index, Object element) {
        int value = (Integer) element;
        ensureIsMutable();
        // index == size is allowed here and appends at the end.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(
                    ArrayUtils.indexMessage(index, "Index:", ", Size:").append(size).toString());
        }

        // There is room, so the tail shifts one slot right in place.
        if (size < values.length) {
            System.arraycopy(values, index, values, index + 1, size - index);
        } else {
            int growSize = ArrayUtils.multiplyDivideAdd(size, 3, 2, 1);


            int[] newArray = new int[growSize];

            // When full, the values are copied into the new array in two pieces around a gap at
            // index, so no second shift is needed. For example, with [5,7,9] full, add(1, 6)
            // copies [5], then copies [7,9] from slot 2, and slot 1 takes 6, giving [5,6,7,9].
            System.arraycopy(values, 0, newArray, 0, index);

            System.arraycopy(values, index, newArray, index + 1, size - index);
            values = newArray;
        }

        values[index] = value;
        size++;
        modCount++;
    }

    @Override
    public boolean add(Object element) {
        appendInt((Integer) element);
        return true;
    }

    public void appendInt(int element) {
        ensureIsMutable();

        if (size == values.length) {
            int growSize = ArrayUtils.multiplyDivideAdd(size, 3, 2, 1);
            int[] newArray = new int[growSize];
            System.arraycopy(values, 0, newArray, 0, size);
            values = newArray;
        }

        values[size++] = element;
    }

    public void ensureIndexInRange(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(
                    ArrayUtils.indexMessage(index, "Index:", ", Size:").append(size).toString());
        }
    }

    public int getInt(int index) {
        ensureIndexInRange(index);
        return values[index];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Object get(int index) {
        return getInt(index);
    }

    @Override
    public Object set(int index, Object element) {
        return setInt(index, (Integer) element);
    }

    public int setInt(int index, int element) {
        ensureIsMutable();
        ensureIndexInRange(index);
        int previousValue = values[index];
        values[index] = element;
        return previousValue;
    }

    @Override
    public boolean addAll(Collection collection) {
        ensureIsMutable();

        Charset charset = Charsets.CHARSET;
        // getClass() makes a null collection throw NullPointerException before anything changes.
        collection.getClass(); 

        if (!(collection instanceof IntArrayList)) {
            return super.addAll(collection);
        }

        IntArrayList list = (IntArrayList) collection;
        if (list.size == 0) {
            return false;
        }

        // Compares against Integer.MAX_VALUE - size instead of computing size + list.size, because
        // that sum could overflow int.
        int overflow = Integer.MAX_VALUE - size;
        if (overflow < list.size) {

            throw new OutOfMemoryError();
        }

        int newSize = size + list.size;
        // Grows to exactly newSize with no spare room; for example, size 4 in capacity 10 plus 8
        // values gives an array of length 12.
        if (newSize > values.length) {
            values = Arrays.copyOf(values, newSize);
        }

        System.arraycopy(list.values, 0, values, size, list.size);
        size = newSize;
        modCount++;
        return true;
    }

    @Override
    public boolean contains(Object o) {
        return indexOf(o) != -1;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IntArrayList)) {
            return super.equals(o);
        }

        IntArrayList other = (IntArrayList) o;
        if (size != other.size) {
            return false;
        }

        // Only the first size slots are compared; spare capacity beyond that is ignored.
        int[] arr = other.values;
        for (int i = 0; i < size; i++) {
            if (values[i] != arr[i]) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the List.hashCode formula with each int as its own hash, so [1, 2] gives 31 * (31 *
        // 1 + 1) + 2 = 994, the same as an equal java.util list.
        int result = 1;
        for (int i = 0; i < size; i++) {
            result = (31 * result) + values[i];
        }
        return result;
    }

    @Override
    public int indexOf(Object o) {
        // null and non-Integer arguments are never found.
        if (!(o instanceof Integer)) {
            return -1;
        }
        int element = (Integer) o;
        int n = size;
        for (int i = 0; i < n; i++) {
            if (values[i] == element) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Object remove(int index) {
        ensureIsMutable();
        ensureIndexInRange(index);
        int value = values[index];
        // Values after index move left one slot; the old last slot keeps its value but now lies
        // beyond size.
        int numMoved = size - index - 1;
        if (numMoved > 0) {
            System.arraycopy(values, index + 1, values, index, numMoved);
        }
        size--;
        modCount++;
        return value;
    }

    @Override
    public void removeRange(int fromIndex, int toIndex) {
        ensureIsMutable();
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }

        // Example: with size 5, removeRange(1, 3) moves values[3..4] into slots 1..2 and leaves
        // size 3.
        System.arraycopy(values, toIndex, values, fromIndex, size - toIndex);
        int delta = toIndex - fromIndex;
        size -= delta;
        modCount++;
    }

}
