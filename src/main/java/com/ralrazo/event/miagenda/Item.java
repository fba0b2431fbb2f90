package com.ralrazo.event.miagenda;

/** A derived state whose reads are tracked (compose DerivedState under a new name). */
public interface Item {
}
