/*
 * Interface that declares no methods.
 */
package com.ralrazo.event.miagenda;

public interface Marker {
}
