/*
 * Interface that adds nothing to KeyHandler beyond giving it a separate type.
 */
package com.ralrazo.event.miagenda;

public interface ExtendedMarker extends KeyHandler {
}
