/*
 * Empty marker interface with no methods; implementing it only tags a type.
 */
package com.ralrazo.event.miagenda;

public interface EventMarker {
}
