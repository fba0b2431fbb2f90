package com.ralrazo.event.miagenda;

/**
 * Empty interface with no methods; implementing it only tags a type.
 */
public interface Marker {
}
