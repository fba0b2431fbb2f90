/*
 * Interface that extends KeyedEntry and adds no members of its own.
 */
package com.ralrazo.event.miagenda;

public interface ExtendedListener extends KeyedEntry {
}
