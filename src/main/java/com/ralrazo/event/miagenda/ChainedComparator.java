package com.ralrazo.event.miagenda;

import com.ralrazo.event.miagenda.models.Attendee;

import java.util.Comparator;
import kotlin.jvm.functions.Function1;

/**
 * Compares by each selector in turn; if every selector ties, or there are none, the result is 0.
 * Built on a previous comparator, it breaks that one's ties by one attendee answer that kind
 * picks: 5 accepted, 6 declined, 7 tentative, 8 invited (not answered before answered).
 */
public final class ChainedComparator implements Comparator {
    public final Function1[] comparators;
    public final Comparator previous;
    public final int kind;

    public ChainedComparator(Function1[] comparators) {
        this.comparators = comparators;
        this.previous = null;
        this.kind = 0;
    }

    public ChainedComparator(Comparator previous, int kind) {
        this.comparators = new Function1[0];
        this.previous = previous;
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        if (previous != null) {
            int result = previous.compare(a, b);
            // CalendarContract.Attendees answers: 1 accepted, 2 declined, 3 invited, 4 tentative.
            int status = kind == 5 ? 1 : kind == 6 ? 2 : kind == 7 ? 4 : 3;
            return result != 0 ? result : Boolean.compare(((Attendee) a).getStatus() == status, ((Attendee) b).getStatus() == status);
        }
        Function1[] selectors = this.comparators;

        int result = 0;

        // the first selector giving a non-zero comparison decides the order
        for (Function1 selector : selectors) {
            // Selector results are cast to Comparable; any other type throws ClassCastException.
            int comparison = ComparisonUtils.compare((Comparable) selector.invoke(a), (Comparable) selector.invoke(b));
            if (comparison != 0) {
                result = comparison;
                break;
            }
        }

        return result;
    }
}
