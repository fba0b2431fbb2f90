/*
 * Wraps the reminders that were read as a UI state that compares by its list, so two states
 * holding equal lists count as the same state.
 */
package com.ralrazo.event.miagenda;

import java.util.List;

/** The reminder list's state once read: the stored reminders. */
public final class ListFlowWrapper implements UiState {
    public final List items;

    public ListFlowWrapper(List items) {
        this.items = items;
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hashCode both come from items alone.
        return other instanceof ListFlowWrapper && items.equals(((ListFlowWrapper) other).items);
    }

    @Override
    public int hashCode() {
        return items.hashCode();
    }
}
