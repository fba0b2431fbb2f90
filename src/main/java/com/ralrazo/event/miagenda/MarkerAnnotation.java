/*
 * Marker annotation with no members; default CLASS retention hides it from runtime reflection.
 */
package com.ralrazo.event.miagenda;

public @interface MarkerAnnotation {
}
