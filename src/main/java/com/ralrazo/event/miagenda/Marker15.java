/*
 * Declares no methods, so implementing it adds only a type.
 */
package com.ralrazo.event.miagenda;

public interface Marker15 {
}
