/*
 * Declares a marker interface with no members, so implementing it adds nothing.
 */
package com.ralrazo.event.miagenda;

public interface EmptyMarker3 {
}
