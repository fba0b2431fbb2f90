/*
 * Declares an annotation type with no elements, usable only as a marker.
 */
package com.ralrazo.event.miagenda;

public @interface Marker12 {
}
