/*
 * One Comparator class serving several orderings of semantics nodes, attendees and events, picked
 * by selectors 0 to 11 and a default. Most branches ask the delegate comparator first and break
 * its ties only with their own key. Wrapping one instance in another therefore chains orderings,
 * with the inner comparison deciding first. Selector 2 is the exception, since its delegate is a
 * prefix string and not a comparator. The delegate's expected type changes with the selector, so a
 * wrong pairing fails with ClassCastException at compare time.
 */
package com.ralrazo.event.miagenda;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.semantics.SemanticsNode;

import com.ralrazo.event.miagenda.models.Attendee;
import com.ralrazo.event.miagenda.models.Event;

import java.util.Comparator;

public final class MapperWrapper implements Comparator {
    public final int selector;
    /**
     * Holds a Comparator, a MapperWrapper, a Mapper or a String depending on the selector. Each
     * compare method applies its own cast.
     */
    public final Object delegate;

    public MapperWrapper(Object obj, int i) {
        this.selector = i;
        this.delegate = obj;
    }

    /**
     * Delegate ties fall back to LayoutNode's ZComparator on each node's layout node, taken in (a,
     * b) order.
     */
    private final int compareByNodeOrder(SemanticsNode a, SemanticsNode b) {
        int compare = ((Comparator) this.delegate).compare(a, b);
        if (compare != 0) {
            return compare;
        }
        LayoutNode focusNode = b.getLayoutNode$ui_release();
        LayoutNode focusNode2 = a.getLayoutNode$ui_release();
        return LayoutNode.Companion.getZComparator$ui_release().compare(focusNode2, focusNode);
    }

    /**
     * The delegate must itself be a MapperWrapper. The node id only decides when it returns 0.
     */
    private final int compareByNodeId(SemanticsNode node, SemanticsNode node2) {
        // The delegate is another MapperWrapper, so its own selector decides which ordering runs
        // before this id tie-break.
        int compare = ((MapperWrapper) this.delegate).compare(node, node2);
        if (compare != 0) {
            return compare;
        }
        return ComparisonUtils.OooOOO0(Integer.valueOf(node.getId()), Integer.valueOf(node2.getId()));
    }

    // All-day events compare by their normalized end time.
    private final int compareByAllDayEnd(Event lhs, Event rhs) {
        Long valueOf;
        // Here the delegate must be a Mapper, whereas most other branches expect a MapperWrapper.
        int compare = ((Mapper) this.delegate).compare(lhs, rhs);
        if (compare != 0) {
            return compare;
        }
        // The all-day case is chosen per side, so an all-day event can be compared with a timed
        // one. The all-day end passes through DateUtils.startOfDay and toMillis, while the timed
        // end stays as getEndTS returns it.
        if (lhs.getIsAllDay()) {
            valueOf = Long.valueOf(DateUtils.toMillis(DateUtils.startOfDay(lhs.getEndTS())));
        } else {
            valueOf = Long.valueOf(lhs.getEndTS());
        }
        Long valueOf2 = valueOf;
        Long valueOf3 = rhs.getIsAllDay() ? Long.valueOf(DateUtils.toMillis(DateUtils.startOfDay(rhs.getEndTS()))) : Long.valueOf(rhs.getEndTS());
        return ComparisonUtils.OooOOO0(valueOf2, valueOf3);
    }

    private final int compareByEndTime(Event event, Event event2) {
        int compare = ((Mapper) this.delegate).compare(event, event2);
        if (compare != 0) {
            return compare;
        }
        // End timestamps are compared exactly here, with no all-day adjustment, unlike selectors 3
        // and 9.
        return ComparisonUtils.OooOOO0(Long.valueOf(event.getEndTS()), Long.valueOf(event2.getEndTS()));
    }

    private final int compareByTitle(Event a, Event b) {
        int compare = ((MapperWrapper) this.delegate).compare(a, b);
        if (compare != 0) {
            return compare;
        }
        // Both titles go to ComparisonUtils.OooOOO0 unchanged, and no case folding happens in this
        // method.
        return ComparisonUtils.OooOOO0(a.getTitle(), b.getTitle());
    }

    /**
     * No delegate step: the delegate is the prefix each name is tested for (case ignored), and that
     * result alone decides.
     */
    private final int compareByNamePrefix(Attendee attendee, Attendee attendee2) {
        String str = (String) this.delegate;
        // Each name yields one boolean. With prefix "ab", for example, the names "Abel" and "Zoe"
        // give true and false, and only that pair reaches the comparison.
        return ComparisonUtils.OooOOO0(kotlin.text.StringsKt.startsWith(attendee.getName(), str, true), kotlin.text.StringsKt.startsWith(attendee2.getName(), str, true));
    }

    private final int compareByStatusOne(Attendee attendee, Attendee attendee2) {
        int compare = ((Mapper) this.delegate).compare(attendee, attendee2);
        if (compare != 0) {
            return compare;
        }
        // Only whether each status equals 1 is compared. Statuses 2 and 3 both give false and tie
        // at this step.
        return ComparisonUtils.OooOOO0(Boolean.valueOf(attendee.getStatus() == 1), Boolean.valueOf(attendee2.getStatus() == 1));
    }

    private final int compareByStatusTwo(Attendee attendee, Attendee attendee2) {
        int compare = ((MapperWrapper) this.delegate).compare(attendee, attendee2);
        if (compare != 0) {
            return compare;
        }
        // Only whether each status equals 2 counts, so statuses 1 and 4 tie at this step.
        return ComparisonUtils.OooOOO0(Boolean.valueOf(attendee.getStatus() == 2), Boolean.valueOf(attendee2.getStatus() == 2));
    }

    private final int compareByStatusFour(Attendee attendee, Attendee attendee2) {
        int compare = ((MapperWrapper) this.delegate).compare(attendee, attendee2);
        if (compare != 0) {
            return compare;
        }
        // Only whether each status equals 4 counts, so statuses 1 and 2 tie at this step.
        return ComparisonUtils.OooOOO0(Boolean.valueOf(attendee.getStatus() == 4), Boolean.valueOf(attendee2.getStatus() == 4));
    }

    private final int compareByStatusValue(Attendee attendee, Attendee attendee2) {
        int compare = ((MapperWrapper) this.delegate).compare(attendee, attendee2);
        if (compare != 0) {
            return compare;
        }
        // The full status number is compared, so any two different statuses stop tying here.
        return ComparisonUtils.OooOOO0(Integer.valueOf(attendee.getStatus()), Integer.valueOf(attendee2.getStatus()));
    }

    /**
     * Shortcut for selector 0, the semantics-node ordering whose ties fall back to layout z-order.
     */
    public MapperWrapper(Comparator comparator) {
        this.selector = 0;
        this.delegate = comparator;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Each case casts both arguments to its element type, so a comparator built for events
        // fails when given attendees.
        switch (this.selector) {
            case 0:
                return compareByNodeOrder((SemanticsNode) obj, (SemanticsNode) obj2);
            case 1:
                return compareByNodeId((SemanticsNode) obj, (SemanticsNode) obj2);
            case 2:
                return compareByNamePrefix((Attendee) obj, (Attendee) obj2);
            case 3:
                return compareByAllDayEnd((Event) obj, (Event) obj2);
            case 4:
                return compareByTitle((Event) obj, (Event) obj2);
            case 5:
                return compareByStatusOne((Attendee) obj, (Attendee) obj2);
            case 6:
                return compareByStatusTwo((Attendee) obj, (Attendee) obj2);
            case 7:
                return compareByStatusFour((Attendee) obj, (Attendee) obj2);
            case 8:
                return compareByStatusValue((Attendee) obj, (Attendee) obj2);
            case 9:
                return compareByAllDayEnd((Event) obj, (Event) obj2);
            case 10:
                return compareByTitle((Event) obj, (Event) obj2);
            case 11:
                return compareByEndTime((Event) obj, (Event) obj2);
            default:
                return compareByTitle((Event) obj, (Event) obj2);
        }
    }
}
