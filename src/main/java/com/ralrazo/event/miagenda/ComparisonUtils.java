package com.ralrazo.event.miagenda;

/**
 * Comparison helpers of the comparators (MapperWrapper, SortComparator): null-safe natural order
 * of two values, handed on to kotlin.comparisons.
 */
public final class ComparisonUtils {

    private ComparisonUtils() {
    }

    public static int OooOOO0(Comparable first, Comparable second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }

    public static int compare(Comparable first, Comparable second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }
}
