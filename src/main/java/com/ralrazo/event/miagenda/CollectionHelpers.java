/*
 * Copies iterables and collections into array lists, sets or a caller-given destination, mostly by
 * handing on to the Kotlin runtime's CollectionsKt. The methods share no state and need no call
 * order.
 */
package com.ralrazo.event.miagenda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin collection copies under the names the app's code uses, handed on to the Kotlin runtime's
 * kotlin.collections.
 */
public final class CollectionHelpers {

    private CollectionHelpers() {
    }

    public static <T, C extends Collection<? super T>> C collectInto(Iterable<? extends T> iterable, C destination) {
        // Each element is added to destination, and that same destination object is returned.
        return CollectionsKt.toCollection(iterable, destination);
    }

    public static <T> ArrayList<T> toArrayList(Iterable<? extends T> iterable) {
        return CollectionsKt.toCollection(iterable, new ArrayList<T>());
    }

    public static <T> ArrayList<T> copyToArrayList(Collection<? extends T> collection) {
        // The ArrayList copy constructor takes the elements in the collection's iteration order.
        return new ArrayList<>(collection);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> iterable) {
        // Duplicates are dropped and the first-seen order is kept.
        return CollectionsKt.toSet(iterable);
    }
}
