/*
 * Exposes a BitSetHolder as a java.util.Set. Single-element calls are forwarded to the holder,
 * while bulk operations work directly on its open-addressing layout: a metadata array with one
 * byte per slot, packed eight to a long, and a parallel elements array. Reads go through view and
 * writes through source, but the constructor points both at the same holder, so every change is
 * visible at once. Iteration is handed to CompositeIterator over the holder.
 */
package com.ralrazo.event.miagenda;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class BitSetSetView implements MutableSetMarker, Set, ImmutableListMarker {

    public final BitSetHolder source;
    public final BitSetHolder view;

    public BitSetSetView(BitSetHolder source) {
        this.source = source;
        this.view = source;
    }

    @Override
    public final boolean add(Object element) {
        return this.source.add(element);
    }

    @Override
    public final boolean addAll(Collection elements) {
        // Writes each element into the slot that findInsertIndex picks, and reports a change by
        // comparing holder.size before and after, so it depends on findInsertIndex to count newly
        // used slots.
        BitSetHolder holder = this.source;
        int oldSize = holder.size;
        for (Object element : elements) {
            int index = holder.findInsertIndex(element);
            holder.elements[index] = element;
        }
        return oldSize != holder.size;
    }

    @Override
    public final void clear() {
        this.source.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return this.view.contains(element);
    }

    @Override
    public final boolean containsAll(Collection elements) {
        // Stops at the first element that is not found; an empty collection gives true.
        Iterator iterator = elements.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                return true;
            } else if (!this.view.contains(iterator.next())) {
                return false;
            }
        }
    }

    @Override
    public final boolean isEmpty() {
        return this.view.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new CompositeIterator(this.source);
    }

    @Override
    public final boolean remove(Object element) {
        return this.source.remove(element);
    }

    @Override
    public final boolean removeAll(Collection elements) {
        // Inlines the holder's lookup for each element instead of calling remove, and returns true
        // only if the size changed.
        BitSetHolder holder = this.source;
        int oldSize = holder.size;
        Iterator iterator = elements.iterator();
        nextElement:
        while (true) {
            boolean hasNext = iterator.hasNext();
            // Reset for each element, so each lookup starts its probe sequence afresh.
            int probeOffset = 0;
            if (!hasNext) {
                return oldSize != holder.size;
            }
            Object element = iterator.next();
            int hashCode;
            if (element != null) {
                hashCode = element.hashCode();
            } else {
                // A null element hashes as 0, so null is looked up like any other value.
                hashCode = 0;
            }
            // Spread the hash, then split it into the probe start and the 7-bit tag
            int scrambled = hashCode * -862048943;
            int hash = scrambled ^ scrambled << 16;
            int tag = hash & 0x7f;
            // capacity is used directly as an and-mask, so probe indexes wrap within the slot
            // range.
            int mask = holder.capacity;
            int probeIndex = hash >>> 7 & mask;
            while (true) {
                long[] metadata = holder.metadata;
                int word = probeIndex >> 3;
                int shift = (probeIndex & 7) << 3;
                long low = metadata[word] >>> shift;
                // Reads eight metadata bytes starting at probeIndex, which may straddle two longs:
                // probeIndex 11 gives word 1 and shift 24, taking the upper five bytes of word 1
                // and the lower three of word 2. When shift is 0 the sign trick gives a zero mask
                // and drops the second word, which a shift by 64 would otherwise leave unshifted.
                long group = -(long) shift >> 63 & metadata[word + 1] << 64 - shift | low;
                long tagBytes = tag * 72340172838076673L ^ group;
                // matches gets a high bit in each byte whose slot may hold the tag; each candidate
                // is confirmed with areEqual below, and a false candidate is dropped by clearing
                // the lowest set bit.
                long matches = ~tagBytes & tagBytes - 72340172838076673L & 0x8080808080808080L;
                while (true) {
                    int index;
                    if (matches != 0L) {
                        // The trailing-zero count divided by 8 is the byte position within the
                        // group; it is added to probeIndex and wrapped by mask.
                        index = (Long.numberOfTrailingZeros(matches) >> 3) + probeIndex & mask;
                        if (!Intrinsics.areEqual(holder.elements[index], element)) {
                            matches &= matches - 1L;
                            continue;
                        }
                    } else {
                        // No empty slot in this group: keep probing
                        if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                            // The stride grows by 8 each round, so from start s the probes visit
                            // s, s+8, s+24, s+48, each masked.
                            probeOffset += 8;
                            probeIndex = probeIndex + probeOffset & mask;
                            break;
                        }
                        // An empty slot ends the search: the element is absent and nothing is
                        // removed.
                        index = -1;
                    }
                    if (index >= 0) {
                        holder.removeElementAt(index);
                    }
                    continue nextElement;
                }
            }
        }
    }

    @Override
    public final boolean retainAll(Collection elements) {
        BitSetHolder holder = this.source;
        long[] metadata = holder.metadata;
        // The last metadata word is not scanned as a group of its own; with fewer than two words
        // nothing is visited and false is returned.
        int lastGroup = metadata.length - 2;
        boolean changed = false;
        if (lastGroup >= 0) {
            int groupIndex = 0;
            changed = false;
            while (true) {
                long group = metadata[groupIndex];
                // Skip groups without any full slot
                if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                    // Every group but the last gives 8 slots. For the last group, groupIndex -
                    // lastGroup is 0, its complement is -1, and the unsigned shift gives 1, so
                    // only 7 slots are checked.
                    int slotCount = 8 - (~(groupIndex - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A byte below 128 has its high bit clear, which marks a full slot; each
                        // pass shifts the next slot's byte into the low position.
                        if ((0xffL & group) < 128L) {
                            int index = (groupIndex << 3) + slot;
                            // Elements missing from the given collection are removed in place
                            // while the scan goes on over the local copy of the group.
                            if (!elements.contains(holder.elements[index])) {
                                holder.removeElementAt(index);
                                changed = true;
                            }
                        }
                        group >>= 8;
                    }
                    // A shortened count means the last group has just been handled, so the scan
                    // ends here.
                    if (slotCount != 8) {
                        return changed;
                    }
                }
                if (groupIndex == lastGroup) {
                    return changed;
                }
                groupIndex++;
            }
        }
        return changed;
    }

    @Override
    public final int size() {
        return this.view.size;
    }

    @Override
    public final Object[] toArray() {
        return Intrinsics.toArray(this);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return Intrinsics.toArray(this, array);
    }
}
