/*
 * Declares no methods, so it serves purely as a type that classes can implement.
 */
package com.ralrazo.event.miagenda;

public interface ConfigMarker {}
