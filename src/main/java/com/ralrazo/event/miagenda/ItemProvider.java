package com.ralrazo.event.miagenda;

/**
 * Returns the vb0 for a given int; no range rule is set here.
 */
public interface ItemProvider {
    vb0 get(int i);
}
