/*
 * Chains attendee comparisons. Each link first asks its delegate and applies its own
 * case-insensitive test against sortKey only when the delegate reports a tie. Kind 0 wraps a
 * SelectorComparator and tests whether the email contains the key. Kind 1 and every other kind
 * wrap another AttendeeComparator and test whether the name or the email starts with the key.
 */
package com.ralrazo.event.miagenda;

import com.ralrazo.event.miagenda.models.Attendee;

import java.util.Comparator;
import kotlin.text.StringsKt;

/**
 * Breaks ties of the delegate comparator by whether the attendee's e-mail or name matches the sort key.
 */
public final class AttendeeComparator implements Comparator<Attendee> {

    public final int kind;
    public final Comparator delegate;
    public final String sortKey;

    public AttendeeComparator(Comparator delegate, String sortKey, int kind) {
        this.kind = kind;
        this.delegate = delegate;
        this.sortKey = sortKey;
    }

    @Override
    public final int compare(Attendee a1, Attendee a2) {
        switch (kind) {
            case 0: {
                // Because of this cast, a kind-0 comparator must be built with a
                // SelectorComparator delegate, or compare throws ClassCastException.
                int delegateResult = ((SelectorComparator) delegate).compare(a1, a2);
                if (delegateResult == 0) {
                    delegateResult = ErrorReporter.compareValues(
                            StringsKt.contains(a1.getEmail(), sortKey, true),
                            StringsKt.contains(a2.getEmail(), sortKey, true));
                }
                return delegateResult;
            }
            case 1: {
                // Example with sortKey "an": if the delegate ties "Ana" and "Bob", the tiebreak is
                // compareValues(true, false).
                int delegateResult = ((AttendeeComparator) delegate).compare(a1, a2);
                if (delegateResult == 0) {
                    delegateResult = ErrorReporter.compareValues(
                            StringsKt.startsWith(a1.getName(), sortKey, true),
                            StringsKt.startsWith(a2.getName(), sortKey, true));
                }
                return delegateResult;
            }
            default: {
                // Any kind other than 0 or 1 lands here, and its delegate must also be an
                // AttendeeComparator.
                int delegateResult = ((AttendeeComparator) delegate).compare(a1, a2);
                if (delegateResult == 0) {
                    delegateResult = ErrorReporter.compareValues(
                            StringsKt.startsWith(a1.getEmail(), sortKey, true),
                            StringsKt.startsWith(a2.getEmail(), sortKey, true));
                }
                return delegateResult;
            }
        }
    }
}
