/*
 * Iterates LinkedEntry nodes from a first node to a last node inclusive, walking forward or
 * backward according to direction. When onEvent receives an entry that equals its current end or
 * next node, it moves those positions so iteration continues without that entry.
 */
package com.ralrazo.event.miagenda;

import java.util.Iterator;

public final class NodeIterator extends EventCallback2 implements Iterator {

    public LinkedEntry last;
    public LinkedEntry next;
    public final int direction;

    public NodeIterator(
            LinkedEntry first,
            LinkedEntry last,
            int direction) {
        this.direction = direction;
        this.last = last;
        this.next = first;
    }

    @Override
    public void onEvent(LinkedEntry event) {
        // If the event is both the end and the next node, iteration is finished. Both are cleared
        // first, so the later checks see null and do nothing more.
        if (last == event && event == next) {
            next = null;
            last = null;
        }
        if (last == event) {
            // Step the end back, against the iteration direction
            switch (direction) {
                case 0:
                    last = last.previous;
                    break;
                default:
                    last = last.next;
                    break;
            }
        }
        if (next == event) {
            // If the next node was also the end, or no end remains, iteration stops; otherwise it
            // advances past the event node.
            next = next == last || last == null ? null : nextNode(next);
        }
    }

    // Direction 0 walks forward, any other value walks backward
    public LinkedEntry nextNode(LinkedEntry node) {
        switch (direction) {
            case 0:
                return node.next;
            default:
                return node.previous;
        }
    }

    @Override
    public boolean hasNext() {
        return next != null;
    }

    @Override
    public Object next() {
        LinkedEntry returnable = next;
        // Returns the current node and computes the following one in advance. Once the last node
        // is returned, next becomes null and hasNext turns false.
        next = next == last || last == null ? null : nextNode(next);
        return returnable;
    }
}
