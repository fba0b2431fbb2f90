/*
 * Helpers for building Kotlin-style lists. For no elements they return EmptyList or a new
 * ArrayList. mutableListOf and arrayListOf copy the given elements into a new ArrayList.
 * optimizeReadOnlyList turns a 0-element list into EmptyList and a 1-element list into a
 * singleton, and returns larger lists unchanged. getLastIndex gives size minus one, so an empty
 * list yields -1.
 */
package com.ralrazo.event.miagenda;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;

public abstract class CollectionsKt2 extends CollectionsKt
{
    public static ArrayList mutableListOf(final Object... elements) {
        return elements.length == 0 ? new ArrayList() : new ArrayList(new ArrayAsCollection(elements, true));
    }
    
    public static int getLastIndex(final List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        return list.size() - 1;
    }
    
    public static List listOf(final Object... elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        List list;
        if (elements.length > 0) {
            list = ArraysKt.asList(elements);
        }
        else {
            list = EmptyList.INSTANCE;
        }
        return list;
    }
    
    public static ArrayList arrayListOf(final Object... elements) {
        return elements.length == 0 ? new ArrayList() : new ArrayList(new ArrayAsCollection(elements, true));
    }
    
    public static final List optimizeReadOnlyList(List list) {
        final int size = list.size();
        if (size != 0) {
            if (size == 1) {
                list = kotlin.collections.CollectionsKt.listOf(list.get(0));
            }
        }
        else {
            list = EmptyList.INSTANCE;
        }
        return list;
    }
    
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
