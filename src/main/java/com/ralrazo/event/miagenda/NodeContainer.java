package com.ralrazo.event.miagenda;

/**
 * Hands out the object that holds its nodes.
 */
public interface NodeContainer {
    Object asObject();
}
