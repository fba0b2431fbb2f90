/*
 * Immutable set of ints stored as a 128-bit window that starts at offset and is split across two
 * longs, plus a sorted array for values below the window. Every update returns a new instance, or
 * this same instance when nothing changes. Existing arrays are passed along by reference and are
 * never written after construction here. add slides the window upward when a value lands above it,
 * moving displaced bits into the sorted array. contains, remove, plus and minus all choose between
 * the window and the array by subtracting offset first.
 */
package com.ralrazo.event.miagenda;

import java.util.ArrayList;
import java.util.Iterator;

public final class ImmutableIntSet implements Iterable, ImmutableListMarker {

    /**
     * Empty set with offset 0. plus and minus recognise it by identity only, so any other instance
     * holding no values goes through the general path instead.
     */
    public static final ImmutableIntSet EMPTY = new ImmutableIntSet(0L, 0L, 0, null);

    // Bits for the values offset + 64 .. offset + 127.
    public final long bits0;

    // Bits for the values offset .. offset + 63.
    public final long bits1;

    /**
     * Lowest value covered by the bit window; contains treats anything at offset + 128 or higher
     * as absent.
     */
    public final int offset;

    // Sorted values below offset.
    public final int[] sparseSortedValues;

    public ImmutableIntSet(long j, long j2, int i, int[] iArr) {
        this.bits0 = j;
        this.bits1 = j2;
        this.offset = i;
        this.sparseSortedValues = iArr;
    }

    public final boolean contains(int i) {
        // Worked example with offset 64: 70 tests bit 6 of bits1, 150 tests bit 22 of bits0, 200
        // is past the window and returns false, and 10 falls below the window and is looked up in
        // the sorted array.
        int i2 = i - this.offset;
        if (i2 >= 0 && i2 < 64) {
            return (this.bits1 & (1L << i2)) != 0;
        }
        if (i2 >= 64 && i2 < 128) {
            return (this.bits0 & (1L << (i2 - 64))) != 0;
        }
        // This point is reached with i2 either negative or at least 128, and only the negative
        // case can be in the set.
        if (i2 > 0) {
            return false;
        }
        int[] iArr = this.sparseSortedValues;
        // A null array means the set has no values below the window.
        return (iArr != null ? DialogUtils.binarySearch(iArr, i) : -1) >= 0;
    }

    public final ImmutableIntSet minus(ImmutableIntSet immutableIntSet) {
        if (immutableIntSet == EMPTY) {
            return this;
        }
        ImmutableIntSet immutableIntSet2 = EMPTY;
        if (this == immutableIntSet2) {
            return immutableIntSet2;
        }
        int i = immutableIntSet.offset;
        int[] copyInto = immutableIntSet.sparseSortedValues;
        long j = immutableIntSet.bits1;
        long j2 = immutableIntSet.bits0;
        // With the same offset and the very same sorted array object, both words can be cleared
        // with AND NOT in one step.
        if (i == this.offset && copyInto == this.sparseSortedValues) {
            return new ImmutableIntSet(this.bits0 & (~j2), this.bits1 & (~j), i, copyInto);
        }
        // Otherwise each value of the argument is removed one at a time; a value this set lacks
        // leaves it unchanged, because remove then returns the same instance.
        ImmutableIntSet result = this;
        if (copyInto != null) {
            for (int i2 : copyInto) {
                result = result.remove(i2);
            }
        }
        int i3 = immutableIntSet.offset;
        if (j != 0) {
            // Bit k of the low word stands for offset + k, and bit k of the high word for offset +
            // 64 + k, where offset is the argument's own offset.
            for (int i2 = 0; i2 < 64; i2++) {
                if ((j & (1L << i2)) != 0) {
                    result = result.remove(i2 + i3);
                }
            }
        }
        if (j2 != 0) {
            for (int i2 = 0; i2 < 64; i2++) {
                if ((j2 & (1L << i2)) != 0) {
                    result = result.remove(i2 + 64 + i3);
                }
            }
        }
        return result;
    }

    public final ImmutableIntSet remove(int i) {
        int i2 = i - this.offset;
        if (i2 >= 0 && i2 < 64) {
            long j = 1L << i2;
            long j2 = this.bits1;
            // Only a bit that is set gets cleared; an absent value falls through and returns this
            // unchanged.
            if ((j2 & j) != 0) {
                return new ImmutableIntSet(this.bits0, j2 & (~j), this.offset, this.sparseSortedValues);
            }
        } else if (i2 >= 64 && i2 < 128) {
            long j3 = 1L << (i2 - 64);
            long j4 = this.bits0;
            if ((j4 & j3) != 0) {
                return new ImmutableIntSet(j4 & (~j3), this.bits1, this.offset, this.sparseSortedValues);
            }
        } else if (i2 < 0) {
            int[] iArr = this.sparseSortedValues;
            if (iArr != null) {
                int binarySearch = DialogUtils.binarySearch(iArr, i);
                if (binarySearch >= 0) {
                    int length = iArr.length;
                    int i3 = length - 1;
                    // Removing the last sorted value stores null instead of an empty array, which
                    // matches how contains, add and remove read a missing array.
                    if (i3 == 0) {
                        return new ImmutableIntSet(this.bits0, this.bits1, this.offset, null);
                    }
                    int[] components = new int[i3];
                    if (binarySearch > 0) {
                        y4.OoooOoo(0, 0, binarySearch, iArr, components);
                    }
                    if (binarySearch < i3) {
                        y4.OoooOoo(binarySearch, binarySearch + 1, length, iArr, components);
                    }
                    return new ImmutableIntSet(this.bits0, this.bits1, this.offset, components);
                }
            }
        }
        return this;
    }

    public final ImmutableIntSet plus(ImmutableIntSet immutableIntSet) {
        ImmutableIntSet immutableIntSet2 = immutableIntSet;
        if (immutableIntSet == EMPTY) {
            return this;
        }
        ImmutableIntSet immutableIntSet3 = EMPTY;
        if (this == immutableIntSet3) {
            return immutableIntSet2;
        }
        int i = immutableIntSet2.offset;
        long j = this.bits0;
        long j2 = this.bits1;
        int[] copyInto = immutableIntSet2.sparseSortedValues;
        long j3 = immutableIntSet2.bits0;
        long j4 = immutableIntSet2.bits1;
        // With the same offset and the same sorted array object, the two words can be merged with
        // OR.
        if (i == this.offset && copyInto == this.sparseSortedValues) {
            return new ImmutableIntSet(j | j3, j2 | j4, i, copyInto);
        }
        int[] iArr = this.sparseSortedValues;
        // If this set has no sorted values, the result is built on the argument and this set's
        // window bits are added to it. Otherwise the result is built on this set, and the
        // argument's sorted values and bits are added to it.
        if (iArr == null) {
            if (iArr != null) {
                for (int i2 : iArr) {
                    immutableIntSet2 = immutableIntSet2.add(i2);
                }
            }
            int i3 = this.offset;
            if (j2 != 0) {
                for (int i4 = 0; i4 < 64; i4++) {
                    if ((j2 & (1L << i4)) != 0) {
                        immutableIntSet2 = immutableIntSet2.add(i4 + i3);
                    }
                }
            }
            if (j != 0) {
                for (int i5 = 0; i5 < 64; i5++) {
                    if ((j & (1L << i5)) != 0) {
                        immutableIntSet2 = immutableIntSet2.add(i5 + 64 + i3);
                    }
                }
            }
        } else {
            immutableIntSet2 = this;
            if (copyInto != null) {
                for (int i6 : copyInto) {
                    immutableIntSet2 = immutableIntSet2.add(i6);
                }
            }
            int i7 = immutableIntSet.offset;
            if (j4 != 0) {
                for (int i8 = 0; i8 < 64; i8++) {
                    if ((j4 & (1L << i8)) != 0) {
                        immutableIntSet2 = immutableIntSet2.add(i8 + i7);
                    }
                }
            }
            if (j3 != 0) {
                for (int i9 = 0; i9 < 64; i9++) {
                    if ((j3 & (1L << i9)) != 0) {
                        immutableIntSet2 = immutableIntSet2.add(i9 + 64 + i7);
                    }
                }
            }
        }
        return immutableIntSet2;
    }

    public final ImmutableIntSet add(int i) {
        int i2 = i - this.offset;
        long j = this.bits1;
        if (i2 >= 0 && i2 < 64) {
            long j2 = 1L << i2;
            if ((j & j2) == 0) {
                return new ImmutableIntSet(this.bits0, j | j2, this.offset, this.sparseSortedValues);
            }
        } else {
            long j3 = this.bits0;
            if (i2 < 64 || i2 >= 128) {
                long j4 = j3;
                int[] iArr = this.sparseSortedValues;
                if (i2 < 128) {
                    if (iArr == null) {
                        // A null array becomes a one-element array holding i.
                        return new ImmutableIntSet(j3, j, this.offset, new int[]{i});
                    }
                    int binarySearch = DialogUtils.binarySearch(iArr, i);
                    if (binarySearch < 0) {
                        // A negative search result is turned into index -(result + 1), where i is
                        // placed; for example, -3 gives index 2 in an array one element longer.
                        int i3 = -(binarySearch + 1);
                        int length = iArr.length;
                        int[] destination = new int[length + 1];
                        y4.OoooOoo(0, 0, i3, iArr, destination);
                        y4.OoooOoo(i3 + 1, i3, length, iArr, destination);
                        destination[i3] = i;
                        return new ImmutableIntSet(this.bits0, this.bits1, this.offset, destination);
                    }
                } else {
                    if (this.contains(i)) {
                        return this;
                    }
                    // Shift the window up, moving the bits that fall below it into the sparse values.
                    int i4 = ((i + 1) / 64) * 64;
                    // Trace with offset 0, both words non-zero, adding 130: the target is (131 /
                    // 64) * 64 = 128. The first pass moves the low word's values 0..63 into the
                    // list and makes the old high word the low word at offset 64. The second pass
                    // moves those values 64..127 and stops because the high word is now 0. The new
                    // set has offset 128 and two empty words, and the recursive add sets bit 2.
                    int i5 = this.offset;
                    ArrayList arrayList2 = null;
                    while (true) {
                        if (i5 >= i4) {
                            i4 = i5;
                            break;
                        }
                        if (j != 0) {
                            // The list is seeded with the existing sorted values, which are all
                            // below the old offset, and then receives window values in rising
                            // order, so it stays sorted.
                            if (arrayList2 == null) {
                                arrayList2 = new ArrayList();
                                if (iArr != null) {
                                    for (int i6 : iArr) {
                                        arrayList2.add(Integer.valueOf(i6));
                                    }
                                }
                            }
                            for (int i7 = 0; i7 < 64; i7++) {
                                if ((j & (1L << i7)) != 0) {
                                    arrayList2.add(Integer.valueOf(i7 + i5));
                                }
                            }
                        }
                        // An empty high word ends the shift: both words are left empty and every
                        // earlier value now sits in the list.
                        if (j4 == 0) {
                            j = 0;
                            break;
                        }
                        i5 += 64;
                        j = j4;
                        j4 = 0;
                    }
                    ImmutableIntSet immutableIntSet = new ImmutableIntSet(j4, j, i4,
                            arrayList2 != null ? CollectionsKt.o000000O(arrayList2) : iArr);
                    // The recursive call places i in the rebuilt set through the same branches
                    // above.
                    return immutableIntSet.add(i);
                }
            } else {
                long j5 = 1L << (i2 - 64);
                if ((j3 & j5) == 0) {
                    return new ImmutableIntSet(j3 | j5, j, this.offset, this.sparseSortedValues);
                }
            }
        }
        return this;
    }

    @Override
    public final Iterator iterator() {
        return kotlin.sequences.SequencesKt.iterator(new SubAction(this, null));
    }

    @Override
    public final String toString() {
        // Produces the default object text followed by the values in iteration order; for example,
        // a set of 1 and 3 ends with " [1, 3]".
        try {
            StringBuilder append = new StringBuilder().append(super.toString());
            append.append(" [");
            final ArrayList arrayList = new ArrayList(CollectionsKt3.sizeOrDefault(this, 10));
            Iterator it = iterator();
            while (it.hasNext()) {
                arrayList.add(String.valueOf(((Number) it.next()).intValue()));
            }
            final String str = ", ";
            StringBuilder joined = new StringBuilder();
            joined.append((CharSequence) "");
            int count = 0;
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                Object element = arrayList.get(i);
                if (++count > 1) {
                    joined.append((CharSequence) str);
                }
                if (element == null || element instanceof CharSequence) {
                    joined.append((CharSequence) element);
                } else if (element instanceof Character) {
                    joined.append(((Character) element).charValue());
                } else {
                    joined.append((CharSequence) String.valueOf(element));
                }
            }
            joined.append((CharSequence) "");
            append.append(joined.toString());
            append.append(']');
            return append.toString();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Rethrows any Throwable without declaring it. The cast to T is erased, so checked exceptions
     * pass through unchanged, and the return type exists only so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
