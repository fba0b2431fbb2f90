/*
 * Provides a read-only List base on top of AbstractCollection, where the index-based add, addAll,
 * remove and set throw UnsupportedOperationException. Equality, hashing and searching are derived
 * only from iteration, so they follow the java.util.List contract whatever the concrete subclass
 * stores. indexOf walks forward through iterator(), while lastIndexOf walks backward from
 * listIterator(size()).
 */
package com.ralrazo.event.miagenda;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.AbstractCollection;

public abstract class oo0o0Oo extends AbstractCollection implements List {

    @NotNull
    public static final o0ooOOo Companion = new o0ooOOo();
    private static final int maxArraySize = 2147483639;

    @Override // java.util.List
    @NotNull
    public ListIterator<Object> listIterator() {
        return new o0Oo0oo(this, 0);
    }

    @Override // java.util.List
    @NotNull
    public ListIterator<Object> listIterator(int index) {
        return new o0Oo0oo(this, index);
    }

    @Override // java.util.List
    public void add(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.List
    public boolean addAll(int index, Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.List
    public boolean equals(@Nullable Object other) {
        if (other == this) {
            return true;
        }
        // Only another List can be equal, so a Set holding the same elements gives false.
        if (!(other instanceof List)) {
            return false;
        }
        Collection collection = (Collection) other;
        Companion.getClass();
        Intrinsics.checkNotNullParameter(collection, "other");
        // Sizes are compared first, so otherIterator never runs out. Elements are then compared in
        // order with Intrinsics.OooO0o, so any List holding equal elements matches.
        if (size() == collection.size()) {
            Iterator otherIterator = collection.iterator();
            Iterator<Object> it = iterator();
            while (it.hasNext()) {
                if (!Intrinsics.areEqual(it.next(), otherIterator.next())) {
                    return false;
                }
            }
            // Every pair matched; two empty lists also end here as equal.
            return true;
        }
        return false;
    }

    @Override // java.util.List
    @NotNull
    public Iterator<Object> iterator() {
        return new IndexedIterator(this, 0);
    }

    @Override // java.util.List
    public Object remove(int index) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.List
    public Object set(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.List
    @NotNull
    public List<Object> subList(int fromIndex, int toIndex) {
        return new o0OO00O(this, fromIndex, toIndex);
    }

    @Override // java.util.List
    public int hashCode() {
        Companion.getClass();
        Iterator<Object> it = iterator();
        // Folds each element as h*31 + elementHash, with null counting as 0, and int overflow
        // simply wraps. For example, [a] gives 31 + a.hashCode().
        int iHashCode = 1;
        while (it.hasNext()) {
            Object next = it.next();
            iHashCode = (iHashCode * 31) + (next == null ? 0 : next.hashCode());
        }
        return iHashCode;
    }

    @Override // java.util.List
    public int indexOf(Object obj) {
        // Returns the first position whose element matches by Intrinsics.areEqual, which also
        // pairs null with null. It returns -1 for an empty list or when nothing matches.
        int i = 0;
        for (Object obj2 : this) {
            if (Intrinsics.areEqual(obj2, obj)) {
                return i;
            }
            i++;
        }
        return -1;
    }

    @Override // java.util.List
    public int lastIndexOf(Object obj) {
        // Starting past the last element lets previous() walk backward. After a match, nextIndex()
        // is that element's index, so matching the last of 3 elements gives 2.
        ListIterator<Object> listIterator = listIterator(size());
        while (listIterator.hasPrevious()) {
            if (Intrinsics.areEqual(listIterator.previous(), obj)) {
                return listIterator.nextIndex();
            }
        }
        return -1;
    }
}
