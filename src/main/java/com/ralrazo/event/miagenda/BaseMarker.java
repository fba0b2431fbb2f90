/*
 * Declares an interface with no members, so implementing it adds no behaviour.
 */
package com.ralrazo.event.miagenda;

public interface BaseMarker {}
