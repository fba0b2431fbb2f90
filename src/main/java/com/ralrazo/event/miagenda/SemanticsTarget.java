package com.ralrazo.event.miagenda;

/** Receiver that a SemanticsModifier fills (compose SemanticsPropertyReceiver under a new name). */
public interface SemanticsTarget {
}
