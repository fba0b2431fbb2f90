/*
 * Pairs a work id with its WorkInfo state as a mutable value whose equality and hash use both
 * fields.
 */
package com.ralrazo.event.miagenda;

import androidx.work.WorkInfo;

public final class IdAndState {
    public String id;
    public WorkInfo.State state;


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IdAndState)) return false;
        IdAndState otherGroup = (IdAndState) other;
        if (!Intrinsics.areEqual(id, otherGroup.id)) return false;
        return state == otherGroup.state;
    }

    @Override
    public int hashCode() {
        // Equals 31 times the id hash plus the state hash; a null id or state throws
        // NullPointerException, though equals accepts a null id.
        return state.hashCode() + (id.hashCode() * 31);
    }




    @Override
    public String toString() {
        return "IdAndState(id=" + id + ", state=" + state + ')';
    }
}
