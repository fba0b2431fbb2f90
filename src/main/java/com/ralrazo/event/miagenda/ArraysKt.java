package com.ralrazo.event.miagenda;

import java.util.Arrays;
import java.util.List;

/** The app's calls into kotlin.collections.ArraysKt. */
public final class ArraysKt {

    private ArraysKt() {
    }

    public static List asList(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }

    public static void fill(Object[] array, Object value, int fromIndex, int toIndex) {
        Arrays.fill(array, fromIndex, toIndex, value);
    }

    /** Marks every slot of a scatter map's metadata empty (0x80 in each byte). */
    public static void fillEmpty(long[] metadata) {
        Arrays.fill(metadata, 0x8080808080808080L);
    }
}
