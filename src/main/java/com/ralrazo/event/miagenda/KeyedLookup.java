package com.ralrazo.event.miagenda;

/** A key and the source it is read from (DispatchLambda3 kind 27). */
public interface KeyedLookup {
    Object key();

    Object getSource();
}
