/*
 * Open-addressing hash set of longs. control packs one metadata byte per slot, eight to a long,
 * and slots holds the values at the same indices. A byte below 128 marks a full slot. contains
 * scans eight bytes at once with word tricks, findInsertIndex finds a free byte, and allocate
 * sizes both arrays and writes the end sentinel. equals, hashCode and toString walk control word
 * by word and read only the full slots.
 */
package com.ralrazo.event.miagenda;

public final class LongSet {
    public int bucketMask;
    public int size;
    public int growthLeft;
    public long[] control;
    public long[] slots;

    public LongSet(int i) {
        this.control = r22.OooO00o;
        this.slots = LongArrays.EMPTY_LONG_ARRAY;
        // A negative capacity goes to oOOO00.ooOO and never reaches allocate; a capacity of zero
        // or more is first turned into a size by r22.OooO0o.
        if (i >= 0) {
            allocate(r22.OooO0o(i));
        } else {
            oOOO00.ooOO("Capacity must be a positive value.");
            throw null;
        }
    }

    public final boolean contains(long j) {
        int hash = Long.hashCode(j) * (-862048943);
        int scrambled = hash ^ (hash << 16);
        // Example: if scrambled is 421 (0x1A5) and bucketMask is 7, the fragment i is 0x25 and the
        // start index i2 is (421 >>> 7) & 7 = 3.
        int i = scrambled & 0x7F;
        int i2 = (scrambled >>> 7) & this.bucketMask;
        int i3 = 0;
        while (true) {
            long[] jArr = this.control;
            int i4 = i2 >> 3;
            int i5 = (i2 & 7) << 3;
            // Reads the eight bytes starting at byte i2, which may straddle two longs; the (-i5)
            // >> 63 mask drops the upper word when i5 is 0, because Java treats a shift by 64 as a
            // shift by 0. For i2 = 3 it joins bytes 3-7 of word 0 with bytes 0-2 of word 1.
            long j2 = ((jArr[i4 + 1] << (64 - i5)) & (-i5) >> 63) | (jArr[i4] >>> i5);
            long j3 = j2 ^ (i * 72340172838076673L);
            // Broadcasting the fragment and applying the has-zero-byte trick flags each byte equal
            // to it in the byte's high bit; a flag can be a false match, so every candidate is
            // checked against slots.
            long j4 = (~j3) & (j3 - 72340172838076673L) & (-9187201950435737472L);
            while (j4 != 0) {
                int index = ((Long.numberOfTrailingZeros(j4) >> 3) + i2) & this.bucketMask;
                if (this.slots[index] == j) {
                    return true;
                }
                j4 &= j4 - 1;
            }
            // An empty slot in this group ends the probe sequence
            if ((j2 & (~j2 << 6) & (-9187201950435737472L)) != 0) {
                return false;
            }
            // The stride grows by eight each round, so groups are probed at offsets 8, 24, 48 and
            // so on from the start, wrapping with bucketMask.
            i3 += 8;
            i2 = (i2 + i3) & this.bucketMask;
        }
    }

    /**
     * Takes an already mixed hash and probes the way contains does, returning the first slot whose
     * byte has the high bit set and the low bit clear; it neither checks for the value nor writes
     * the byte.
     */
    public final int findInsertIndex(int i) {
        int i2 = i & this.bucketMask;
        int i3 = 0;
        while (true) {
            long[] jArr = this.control;
            int i4 = i2 >> 3;
            int i5 = (i2 & 7) << 3;
            long j = ((jArr[i4 + 1] << (64 - i5)) & (-i5) >> 63) | (jArr[i4] >>> i5);
            long j2 = j & (~(j << 7)) & (-9187201950435737472L);
            if (j2 != 0) {
                return ((Long.numberOfTrailingZeros(j2) >> 3) + i2) & this.bucketMask;
            }
            i3 += 8;
            i2 = (i2 + i3) & this.bucketMask;
        }
    }

    public final void allocate(int i) {
        long[] jArr;
        // A capacity of zero gives bucketMask 0 and the shared r22.OooO00o array; any other
        // capacity gives at least 7, and the value serves as both the slot count and the wrap
        // mask.
        this.bucketMask = i > 0 ? Math.max(7, r22.OooO0o0(i)) : 0;
        int i2 = this.bucketMask;
        if (i2 == 0) {
            jArr = r22.OooO00o;
        } else {
            // Example: bucketMask 7 gives (22 & -8) >> 3 = 2 longs, so the two-word group read in
            // contains stays in bounds.
            long[] jArr2 = new long[((i2 + 15) & (-8)) >> 3];
            y4.OoooooO(jArr2);
            jArr = jArr2;
        }
        this.control = jArr;
        int i3 = this.bucketMask >> 3;
        long j = jArr[i3];
        // Sets the byte at position bucketMask to 0xFF as the end sentinel and leaves the other
        // bytes of that word unchanged.
        long j2 = 255L << ((this.bucketMask & 7) << 3);
        jArr[i3] = (j & (~j2)) | j2;
        this.growthLeft = r22.OooO0OO(this.bucketMask) - this.size;
        this.slots = new long[this.bucketMask];
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LongSet)) {
            return false;
        }
        LongSet longSet = (LongSet) obj;
        if (longSet.size != this.size) {
            return false;
        }
        long[] jArr = this.slots;
        long[] jArr2 = this.control;
        int length = jArr2.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = jArr2[i];
                // Skips a word whose bytes all have the high bit set and the low bit clear. The
                // last word, index length, gets i2 = 7, so only seven bytes are checked before
                // returning.
                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                    int i2 = 8 - ((~(i - length)) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        // With equal sizes, every element of this being found in the other set is
                        // enough for the sets to be equal.
                        if ((255 & j) < 128 && !longSet.contains(jArr[(i << 3) + i3])) {
                            return false;
                        }
                        j >>= 8;
                    }
                    if (i2 != 8) {
                        return true;
                    }
                }
                if (i != length) {
                    i++;
                } else {
                    return true;
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        long[] jArr = this.slots;
        long[] jArr2 = this.control;
        int length = jArr2.length - 2;
        int i = 0;
        if (length >= 0) {
            int i2 = 0;
            while (true) {
                long j = jArr2[i2];
                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                    int i3 = 8 - ((~(i2 - length)) >>> 31);
                    for (int i4 = 0; i4 < i3; i4++) {
                        if ((255 & j) < 128) {
                            // Summing makes the hash independent of slot order, so sets that
                            // equals treats as equal hash alike.
                            i += Long.hashCode(jArr[(i2 << 3) + i4]);
                        }
                        j >>= 8;
                    }
                    if (i3 != 8) {
                        break;
                    }
                }
                if (i2 == length) {
                    break;
                }
                i2++;
            }
        }
        return i;
    }

    @Override
    public final String toString() {
        int i;
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "[");
        long[] jArr = this.slots;
        long[] jArr2 = this.control;
        int length = jArr2.length - 2;
        if (length >= 0) {
            int i2 = 0;
            int i3 = 0;
            while (true) {
                long j = jArr2[i2];
                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                    int i4 = 8 - ((~(i2 - length)) >>> 31);
                    int i5 = 0;
                    while (i5 < i4) {
                        if ((255 & j) < 128) {
                            long j2 = jArr[(i2 << 3) + i5];
                            if (i3 == -1) {
                                sb.append((CharSequence) "...");
                                String sb2 = sb.toString();
                                Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder().apply(builderAction).toString()");
                                return sb2;
                            }
                            if (i3 != 0) {
                                sb.append((CharSequence) ", ");
                            }
                            // Values appear in slot order, separated by commas.
                            sb.append(j2);
                            i = i3 + 1;
                        } else {
                            i = i3;
                        }
                        j >>= 8;
                        i5++;
                        i3 = i;
                    }
                    if (i4 != 8) {
                        break;
                    }
                }
                if (i2 == length) {
                    break;
                }
                i2++;
            }
        }
        sb.append((CharSequence) "]");
        String sb3 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb3, "StringBuilder().apply(builderAction).toString()");
        return sb3;
    }
}
