package com.ralrazo.event.miagenda;

import kotlinx.coroutines.internal.Symbol;

/** The marker a state-flow collector slot holds while an update waits for it (the served StateFlow keeps its own private). */
public final class StateMarkers {
    public static final Symbol PENDING = new Symbol("PENDING");

    private StateMarkers() {
    }
}
