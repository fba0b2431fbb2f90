package com.ralrazo.event.miagenda;

/**
 * Returns the ProvidedValue for a given int; no range rule is set here.
 */
public interface ItemProvider {
    ProvidedValue get(int i);
}
