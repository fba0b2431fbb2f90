/*
 * Joins ExtendedCallback and ValueMapper, adding a get from Object to Object.
 */
package com.ralrazo.event.miagenda;

public interface ValueLookup extends ExtendedCallback, ValueMapper {
    Object get(Object obj);
}
