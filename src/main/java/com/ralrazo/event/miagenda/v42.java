package com.ralrazo.event.miagenda;

/** Receiver of semantics properties (compose SemanticsPropertyReceiver under its shortened name). */
public interface v42 {
}
