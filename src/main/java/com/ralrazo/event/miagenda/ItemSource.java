/*
 * Sorted map that keeps its smallest keys, up to capacity of them, in a sorted list searched by
 * binary search, and puts larger keys in a TreeMap overflow. Inserts move the list's last entry
 * into overflow when the list is full, and removals pull overflow's smallest entry back. So every
 * list key stays below every overflow key, and the list is full whenever overflow is non-empty.
 * Lookups try the list first, then overflow, and every mutator calls checkMutable first.
 */
package com.ralrazo.event.miagenda;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class ItemSource extends AbstractMap {

    public static final int VERSION = 0;
    public final int capacity;
    public boolean immutable;
    public Map overflow;
    public Map overflowDescending;
    public List list;
    public volatile SequenceBase entrySetCache;
    public volatile ItemSequence keySetCache;

    public ItemSource(int capacity) {
        super();
        this.capacity = capacity;
        // Empty immutable collections are used until the first insert replaces them.
        this.list = Collections.emptyList();
        this.overflow = Collections.emptyMap();
        this.overflowDescending = Collections.emptyMap();
    }

    /**
     * Returns the index of key, or -(insertionPoint + 1) when it is absent; the last entry is
     * checked first, so keys added in ascending order take one comparison. With keys [2, 5, 9] and
     * key 7: 9 is larger, mid 1 (5) moves min to 2, mid 2 (9) moves the upper bound to 1, giving
     * -3, which is insertion point 2.
     */
    public final int binarySearch(Comparable key) {
        int readBehind;
        int newId = this.list.size();
        int min = 0;
        int deltaSum = 0;
        int suggestedId = newId - 1;
        if (suggestedId >= 0) {
            deltaSum = key.compareTo(((SmallEntry) this.list.get(suggestedId)).key);
            if (deltaSum > 0) {
                return -(newId + 1);
            }
            if (deltaSum == 0) {
                return suggestedId;
            }
        }
        while (min <= suggestedId) {
            readBehind = (min + suggestedId) / 2;
            deltaSum = key.compareTo(((SmallEntry) this.list.get(readBehind)).key);
            if (deltaSum < 0) {
                suggestedId = readBehind - 1;
            } else if (deltaSum > 0) {
                min = readBehind + 1;
            } else {
                return readBehind;
            }

        }

        return -(min + 1);
    }

    public final void checkMutable() {
        if (this.immutable) {
            throw new UnsupportedOperationException();
        }
    }

    public final Map.Entry entryAt(int index) {
        return (Map.Entry) this.list.get(index);
    }

    public final Iterable overflowEntries() {
        // An empty overflow is not asked for its entrySet; MiscUtils.zeroBufferB is returned
        // instead.
        return this.overflow.isEmpty() ? MiscUtils.zeroBufferB : this.overflow.entrySet();
    }

    public final Object putComparable(Comparable key, Object value) {
        this.checkMutable();
        int index = this.binarySearch((Comparable) key);
        if (index >= 0) {
            return ((SmallEntry) this.list.get(index)).setValue(value);
        } else {
            this.checkMutable();
            // The initial empty list cannot be added to, so it is swapped for an ArrayList sized
            // to capacity.
            if (this.list.isEmpty() && !(this.list instanceof ArrayList)) {
                this.list = new ArrayList(this.capacity);
            }

            int readBehind = -(index + 1);
            // This only happens when the list is full and key sorts after all of it, so the key
            // goes straight to overflow.
            if (readBehind >= this.capacity) {
                return this.overflowMap().put(key, value);
            } else {
                // A full list makes room by moving its largest entry to overflow, which keeps list
                // keys below overflow keys.
                if (this.list.size() == this.capacity) {
                    List entry = this.list;
                    SmallEntry itemSequence = (SmallEntry) entry.remove(this.capacity - 1);
                    this.overflowMap().put(itemSequence.key, itemSequence.value);
                }

                this.list.add(readBehind, new SmallEntry(this, (Comparable) key, value));
                return null;
            }
        }
    }

    public final SortedMap overflowMap() {
        this.checkMutable();
        // The descending view is made together with the TreeMap, so both refer to the same tree.
        if (this.overflow.isEmpty() && !(this.overflow instanceof TreeMap)) {
            TreeMap tree = new TreeMap();
            this.overflow = tree;
            this.overflowDescending = tree.descendingMap();
        }

        return (SortedMap) this.overflow;
    }

    public final Object removeAt(int index) {
        this.checkMutable();
        Object value = ((SmallEntry) this.list.remove(index)).value;
        if (!this.overflow.isEmpty()) {
            Map itemSequence = this.overflowMap();
            // The TreeMap's first entry has its smallest key, which belongs at the end of the list
            // and fills the slot just freed.
            Iterator iterator = itemSequence.entrySet().iterator();
            Map.Entry entry = (Map.Entry) iterator.next();
            this.list.add(new SmallEntry(this, (Comparable) entry.getKey(), entry.getValue()));
            iterator.remove();
        }

        return value;
    }

    @Override
    public final void clear() {
        this.checkMutable();
        if (!this.list.isEmpty()) {
            this.list.clear();
        }

        if (!this.overflow.isEmpty()) {
            this.overflow.clear();
        }

    }

    @Override
    public final boolean containsKey(Object key) {
        // Keys must be Comparable; any other key fails with ClassCastException at this cast, as in
        // get and remove.
        return this.binarySearch((Comparable) key) >= 0 || this.overflow.containsKey(key);
    }

    @Override
    public final Set entrySet() {
        // Created on the first call and reused afterward.
        if (this.entrySetCache == null) {
            this.entrySetCache = new SequenceBase(this, 0);
        }

        return this.entrySetCache;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemSource)) {
            return super.equals(other);
        }
        ItemSource otherSource = (ItemSource) other;
        int size = this.size();
        if (size != otherSource.size()) {
            return false;
        }

        // With equal total sizes and equal list sizes, entries are compared position by position,
        // since both lists are sorted; otherwise it falls back to comparing entry sets.
        int listSize = this.list.size();
        if (listSize != otherSource.list.size()) {
            Set entries = this.entrySet();
            Set otherEntries = otherSource.entrySet();
            return entries.equals(otherEntries);
        }

        for (int i = 0; i < listSize; i++) {
            if (!this.entryAt(i).equals(otherSource.entryAt(i))) {
                return false;
            }
        }

        // Overflow only needs comparing when some entries live there.
        if (listSize != size) {
            return this.overflow.equals(otherSource.overflow);
        } else {
            return true;
        }
    }

    @Override
    public final Object get(Object key) {
        int index = this.binarySearch((Comparable) key);
        if (index >= 0) {
            return ((SmallEntry) this.list.get(index)).value;
        }
        return this.overflow.get(key);
    }

    @Override
    public final int hashCode() {
        int key = this.list.size();
        int hash = 0;

        // Sums entry hash codes, then adds overflow's hash when overflow has entries.
        for (int i = 0; i < key; ++i) {
            hash += ((SmallEntry) this.list.get(i)).hashCode();
        }

        if (this.overflow.size() > 0) {
            key = hash + this.overflow.hashCode();
        } else {
            key = hash;
        }

        return key;
    }

    @Override
    public final Object put(Object key, Object value) {
        return this.putComparable((Comparable) key, value);
    }

    @Override
    public final Object remove(Object key) {
        this.checkMutable();
        int index = this.binarySearch((Comparable) key);
        if (index >= 0) {
            return this.removeAt(index);
        }
        // A key missing from the list is looked up in overflow only if overflow has entries; an
        // absent key returns null.
        if (this.overflow.isEmpty()) {
            return null;
        }
        return this.overflow.remove(key);
    }

    @Override
    public final int size() {
        return this.list.size() + this.overflow.size();
    }
}
