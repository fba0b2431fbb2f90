package com.ralrazo.event.miagenda;

/** Focus state of a focus target (compose FocusStateImpl under a new name). */
public enum FocusStatus {
    Active,
    ActiveParent,
    Captured,
    Inactive
}
