package com.ralrazo.event.miagenda;

import java.util.Comparator;
import kotlin.jvm.functions.Function1;

/**
 * Compares by each selector in turn; if every selector ties, or there are none, the result is 0.
 */
public final class ChainedComparator implements Comparator {
    public final Function1[] comparators;

    public ChainedComparator(Function1[] comparators) {
        this.comparators = comparators;
    }

    @Override
    public final int compare(Object a, Object b) {
        Function1[] selectors = this.comparators;

        int result = 0;

        // the first selector giving a non-zero comparison decides the order
        for (Function1 selector : selectors) {
            // Selector results are cast to Comparable; any other type throws ClassCastException.
            int comparison = ComparisonUtils.compareValues((Comparable) selector.invoke(a), (Comparable) selector.invoke(b));
            if (comparison != 0) {
                result = comparison;
                break;
            }
        }

        return result;
    }
}
