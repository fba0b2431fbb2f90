/*
 * Holds a single FragmentHomeBinding in a final field that is set once at construction.
 */
package com.ralrazo.event.miagenda;

public final class TypeHolder {
    public final FragmentHomeBinding value;

    public TypeHolder(FragmentHomeBinding value) {
        this.value = value;
    }
}
