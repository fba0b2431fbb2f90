package com.ralrazo.event.miagenda;

/** Marker of a modifier node that a semantics modifier builds on (compose DelegatableNode under a new name). */
public interface NodeDelegate {
}
