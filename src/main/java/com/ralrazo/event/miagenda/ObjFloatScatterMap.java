/*
 * Open-addressing hash map from object keys to float values. Keys and values sit in parallel
 * arrays indexed by slot, and a packed metadata array holds one byte per slot. A lookup splits the
 * key's spread hash into a 7-bit tag and a start position. It then compares eight metadata bytes
 * at a time with word-wide bit tricks, moving by strides that grow by 8. allocateStorage sizes all
 * three arrays together and must run before any lookup, which the constructor does. clear resets
 * the map in place, and equals, hashCode and toString walk the metadata so they touch only full
 * slots.
 */
package com.ralrazo.event.miagenda;

import java.util.NoSuchElementException;

public final class ObjFloatScatterMap {
    /**
     * Eight slot bytes are packed into each long; a byte below 128 marks a full slot, and a 255
     * byte placed after the last slot stops group walks.
     */
    public long[] metadata = ScatterUtilsKt.EMPTY_METADATA;
    /**
     * Number of slots that may still be filled; it is recomputed as the capacity threshold minus
     * size whenever storage is set up or cleared.
     */
    public int growthLeft;
    public float[] values;
    public Object[] keys;
    /**
     * Slot count, also applied as the mask to every probe index.
     */
    public int capacityMask;
    /**
     * Count of full slots; equals compares it first, and toString uses it to place separators.
     */
    public int size;

    public ObjFloatScatterMap() {
        this.values = FloatArrays.emptyFloats;
        this.keys = ViewFinder.EMPTY_KEYS;
        // Allocating here means a new map can take lookups without a further allocateStorage call.
        this.allocateStorage(ScatterUtilsKt.growthThresholdToCapacity(6));
    }

    public final void clear() {
        this.size = 0;
        long[] currentMetadata = this.metadata;
        if (currentMetadata != ScatterUtilsKt.EMPTY_METADATA) {
            // The sentinel step below must follow this fill.
            ArraysKt.fillEmpty(currentMetadata);
            currentMetadata = this.metadata;
            int capacity = this.capacityMask;
            int sentinelWord = capacity >> 3;
            // Restores the sentinel byte that marks the end of the metadata
            long sentinelBits = 255L << ((capacity & 7) << 3);
            currentMetadata[sentinelWord] = currentMetadata[sentinelWord] & ~sentinelBits | sentinelBits;
        }

        // Keys are nulled so the map stops referencing them; values are left as they are because
        // only slots marked full are ever read.
        ArraysKt.fill(this.keys, (Object)null, 0, this.capacityMask);
        this.growthLeft = ScatterUtilsKt.capacityToGrowthThreshold(this.capacityMask) - this.size;
    }

    /**
     * Returns the first free slot on the probe sequence that starts at hash1. The loop has no
     * other exit, so it never returns if no slot is free; growthLeft must stay above zero before
     * this is called.
     */
    public final int findEmptySlot(int hash1) {
        int mask = this.capacityMask;
        int index = hash1 & mask;
        int probeOffset = 0;

        while (true) {
            long[] currentMetadata = this.metadata;
            int wordIndex = index >> 3;
            // shift is the bit offset of index inside its long; for example, index 13 gives word 1
            // and shift 40.
            int shift = (index & 7) << 3;
            // Reads the 8 metadata bytes of the group starting at index
            long low = currentMetadata[wordIndex] >>> shift;
            // When shift is 0, -(long)shift >> 63 is 0 and masks out the next word, because a Java
            // shift by 64 would leave it unchanged; otherwise the mask is all ones and the next
            // word fills the upper bytes.
            long group = currentMetadata[wordIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            // A byte counts as free when its high bit is set and its low bit is clear, so the 255
            // sentinel never matches.
            long emptyOrDeleted = group & ~group << 7 & 0x8080808080808080L;
            if (emptyOrDeleted != 0L) {
                // The lowest flagged byte wins, and its position within the group is its
                // trailing-zero count divided by 8.
                return index + (Long.numberOfTrailingZeros(emptyOrDeleted) >> 3) & mask;
            }

            // The strides grow 8, 16, 24 and so on; from index 0 with mask 31 the groups start at
            // 0, 8, 24 and 16.
            probeOffset += 8;
            index = index + probeOffset & mask;
        }
    }

    /**
     * Returns the slot holding key, or -1 if it is absent; a null key hashes as 0.
     */
    public final int indexOfKey(Object key) {
        int probeOffset = 0;
        int hash = (key != null ? key.hashCode() : 0) * -862048943;
        // XOR folds the low 16 bits into the high half, so the upper bits used by hash1 also
        // depend on the low bits.
        int spreadHash = hash ^ hash << 16;
        // The 7-bit tag is below 128, matching the full-slot bytes that the other methods test
        // for.
        int hash2 = spreadHash & 0x7f;
        int mask = this.capacityMask;
        int hash1 = spreadHash >>> 7;

        while (true) {
            int index = hash1 & mask;
            long[] currentMetadata = this.metadata;
            int wordIndex = index >> 3;
            int shift = (index & 7) << 3;
            long low = currentMetadata[wordIndex] >>> shift;
            long group = currentMetadata[wordIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            // Bytes of the group that equal hash2 become zero
            long matchBits = hash2 * 72340172838076673L ^ group;

            // This flags bytes that are zero in matchBits, and some flags can be spurious, so each
            // candidate is confirmed by comparing keys.
            for (long candidates = ~matchBits & matchBits - 72340172838076673L & 0x8080808080808080L; candidates != 0L; candidates &= candidates - 1L) {
                int slot = (Long.numberOfTrailingZeros(candidates) >> 3) + index & mask;
                // Intrinsics.areEqual is null-safe, so a stored null key can be found.
                if (Intrinsics.areEqual(this.keys[slot], key)) {
                    return slot;
                }
            }

            // An empty slot in the group ends the probe sequence
            if ((group & ~group << 6 & 0x8080808080808080L) != 0L) {
                return -1;
            }

            probeOffset += 8;
            // hash1 is not masked here; the mask is applied at the top of the loop.
            hash1 = index + probeOffset;
        }
    }

    /**
     * Replaces the metadata, key and value arrays with new ones for initialCapacity; a request of
     * 0 or less gives zero slots, and any other request gives at least 7.
     */
    public final void allocateStorage(int initialCapacity) {
        int newCapacity;
        if (initialCapacity > 0) {
            newCapacity = Math.max(7, ScatterUtilsKt.sizeToCapacity(initialCapacity));
        } else {
            newCapacity = 0;
        }

        this.capacityMask = newCapacity;
        long[] newMetadata;
        if (newCapacity == 0) {
            newMetadata = ScatterUtilsKt.EMPTY_METADATA;
        } else {
            // Capacity 7 gives (22 & ~7) >> 3 = 2 longs: slots 0 to 6, the sentinel as byte 7, and
            // a spare word so a group read past the end stays within the array.
            newMetadata = new long[(newCapacity + 15 & ~7) >> 3];
            ArraysKt.fillEmpty(newMetadata);
        }

        this.metadata = newMetadata;
        int sentinelWord = newCapacity >> 3;
        long sentinelBits = 255L << ((newCapacity & 7) << 3);
        newMetadata[sentinelWord] = newMetadata[sentinelWord] & ~sentinelBits | sentinelBits;
        this.growthLeft = ScatterUtilsKt.capacityToGrowthThreshold(this.capacityMask) - this.size;
        this.keys = new Object[newCapacity];
        this.values = new float[newCapacity];
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ObjFloatScatterMap)) {
            return false;
        }
        ObjFloatScatterMap otherMap = (ObjFloatScatterMap)other;
        if (otherMap.size != this.size) {
            return false;
        }
        Object[] keyArray = this.keys;
        float[] valueArray = this.values;
        long[] currentMetadata = this.metadata;
        int lastGroup = currentMetadata.length - 2;
        if (lastGroup >= 0) {
            int groupIndex = 0;
            while (true) {
                long slots = currentMetadata[groupIndex];
                // Skips groups without any full slot
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    // slotCount is 8 for each group before lastGroup and 7 for lastGroup; with
                    // capacity 7, lastGroup is 0, so slots 0 to 6 are read and the sentinel byte
                    // is skipped.
                    int slotCount = 8 - (~(groupIndex - lastGroup) >>> 31);
                    for (int slotIndex = 0; slotIndex < slotCount; slotIndex++) {
                        // The low byte of slots belongs to the current slot, and the shift by 8
                        // below moves to the next one.
                        if ((0xffL & slots) < 128L) {
                            int index = (groupIndex << 3) + slotIndex;
                            Object key = keyArray[index];
                            float value = valueArray[index];
                            int otherIndex = otherMap.indexOfKey(key);
                            if (otherIndex < 0) {
                                return false;
                            }
                            // The floats are compared with !=, so -0.0f matches 0.0f and NaN
                            // matches nothing.
                            if (value != otherMap.values[otherIndex]) {
                                return false;
                            }
                        }
                        slots >>= 8;
                    }
                    // Only the last group is shorter than 8, so the walk ends there.
                    if (slotCount != 8) {
                        return true;
                    }
                }
                if (groupIndex == lastGroup) {
                    return true;
                }
                groupIndex++;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        Object[] keyArray = this.keys;
        float[] valueArray = this.values;
        long[] currentMetadata = this.metadata;
        int lastGroup = currentMetadata.length - 2;
        int hash = 0;
        if (lastGroup >= 0) {
            int groupIndex = 0;
            hash = 0;
            while (true) {
                long slots = currentMetadata[groupIndex];
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotCount = 8 - (~(groupIndex - lastGroup) >>> 31);
                    for (int slotIndex = 0; slotIndex < slotCount; slotIndex++) {
                        if ((0xffL & slots) < 128L) {
                            int index = (groupIndex << 3) + slotIndex;
                            Object key = keyArray[index];
                            float value = valueArray[index];
                            int keyHash = key != null ? key.hashCode() : 0;
                            hash += Float.hashCode(value) ^ keyHash;
                        }
                        slots >>= 8;
                    }
                    if (slotCount != 8) {
                        return hash;
                    }
                }
                if (groupIndex == lastGroup) {
                    return hash;
                }
                groupIndex++;
            }
        }

        return hash;
    }

    @Override
    public final String toString() {
        if (this.size == 0) {
            return "{}";
        }
        StringBuilder builder = new StringBuilder("{");
        Object[] keyArray = this.keys;
        float[] valueArray = this.values;
        long[] currentMetadata = this.metadata;
        int lastGroup = currentMetadata.length - 2;
        if (lastGroup >= 0) {
            int groupIndex = 0;
            int written = 0;
            while (true) {
                long slots = currentMetadata[groupIndex];
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotCount = 8 - (~(groupIndex - lastGroup) >>> 31);
                    for (int slotIndex = 0; slotIndex < slotCount; slotIndex++) {
                        if ((0xffL & slots) < 128L) {
                            int index = (groupIndex << 3) + slotIndex;
                            Object key = keyArray[index];
                            float value = valueArray[index];
                            // A map that holds itself as a key prints (this) instead of recursing.
                            if (key == this) {
                                key = "(this)";
                            }
                            builder.append(key);
                            builder.append("=");
                            builder.append(value);
                            written++;
                            // written counts the entries printed so far, so ", " goes between
                            // entries but not after the last one.
                            if (written < this.size) {
                                builder.append(", ");
                            }
                        }
                        slots >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (groupIndex == lastGroup) {
                    break;
                }
                groupIndex++;
            }
        }

        return builder.append('}').toString();
    }
}
