package com.ralrazo.event.miagenda;

/** Marker of a node that a modifier delegates to (compose DelegatableNode under a new name). */
public interface NodeElement {
}
