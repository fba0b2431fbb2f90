package com.ralrazo.event.miagenda;

/** Values by key (DispatchLambda3 kind 27 reads one). */
public interface KeyValueSource {
    Object get(Object key);
}
