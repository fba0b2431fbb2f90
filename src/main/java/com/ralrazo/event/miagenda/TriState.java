/*
 * Three states declared in ordinal order: On, Off, Indeterminate.
 */
package com.ralrazo.event.miagenda;

public enum TriState {
    On,
    Off,
    Indeterminate
}
