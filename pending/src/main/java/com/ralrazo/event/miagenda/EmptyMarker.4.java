/*
 * Marker interface with no members, implemented to tag types.
 */
package com.ralrazo.event.miagenda;

public interface EmptyMarker {
}
