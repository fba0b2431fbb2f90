/*
 * Exposes the app's collection calls (first, last, sorting, concatenation, take, size lookups and
 * array or list copies) as static methods. Most hand on to kotlin.collections.CollectionsKt. The
 * short-named methods either wrap the named ones here or copy elements into a new ArrayList
 * themselves. No state is shared between calls.
 */
package com.ralrazo.event.miagenda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * The app's calls into kotlin.collections.CollectionsKt, under the names the code uses, each
 * handed on to the Kotlin runtime.
 */
public class CollectionsKt {

    /**
     * Protected rather than private so that CollectionsKt3 can extend this class and inherit its
     * static methods.
     */
    protected CollectionsKt() {
    }

    public static Object first(List list) {
        // Throws NoSuchElementException when the list is empty.
        return kotlin.collections.CollectionsKt.first(list);
    }

    public static Object last(List list) {
        return kotlin.collections.CollectionsKt.last(list);
    }

    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        // A List of 3 gives 3, while a plain Iterable gives defaultSize, so that value is only a
        // sizing hint.
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }

    public static void sortWith(List list, Comparator comparator) {
        // Sorts the given list in place, so the caller's list is reordered.
        kotlin.collections.CollectionsKt.sortWith(list, comparator);
    }

    public static List plus(Iterable items, Iterable more) {
        // Returns a new list holding items followed by more; neither input is changed.
        return kotlin.collections.CollectionsKt.plus(items, more);
    }

    /** toMutableList. */
    public static ArrayList o00000(Iterable items) {
        // A Collection is copied in one step; any other Iterable starts empty and is filled by the
        // loop below.
        ArrayList list = items instanceof Collection ? new ArrayList((Collection) items) : new ArrayList();
        if (!(items instanceof Collection)) {
            for (Object item : items) {
                list.add(item);
            }
        }
        return list;
    }

    /** first. */
    public static Object o00Ooo(List list) {
        return first(list);
    }

    /** last. */
    public static Object o0ooOO0(List list) {
        return last(list);
    }

    /** plus, as a new list. */
    public static ArrayList o0OOO0o(Collection items, Iterable more) {
        // Items are copied first, so [a, b] with more [c] gives [a, b, c].
        ArrayList list = new ArrayList(items);
        for (Object item : more) {
            list.add(item);
        }
        return list;
    }

    /** take. */
    public static List o000OOo(Iterable items, int count) {
        // Taking 2 of [a, b, c] gives [a, b]; a negative count throws IllegalArgumentException.
        return kotlin.collections.CollectionsKt.take(items, count);
    }

    /** toSet. */
    public static Set o00000O(Iterable items) {
        return kotlin.collections.CollectionsKt.toSet(items);
    }

    /** toList. */
    public static List o000000o(Iterable items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }

    /** toIntArray. */
    public static int[] o000000O(Collection numbers) {
        return kotlin.collections.CollectionsKt.toIntArray(numbers);
    }
}
