package com.ralrazo.event.miagenda;

import com.ralrazo.event.miagenda.models.Attendee;

import java.util.Comparator;

/**
 * Orders by one property that kind picks; kind 12 orders attendees by whether the attendee is the
 * calendar's owner (false before true).
 */
public final class SelectorComparator implements Comparator {
    public final int kind;

    public SelectorComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        if (kind == 12) {
            return Boolean.compare(((Attendee) a).isMe(), ((Attendee) b).isMe());
        }
        return 0;
    }
}
