/*
 * Declares an empty interface with no members for types to implement.
 */
package com.ralrazo.event.miagenda;

public interface EmptyMarker5 {
}
