/*
 * Marker interface joining java.util.Map with MutableMapMarker and ReadOnlyMarker; it declares no
 * members.
 */
package com.ralrazo.event.miagenda;

import java.util.Map;

public interface AttributeMap extends Map, MutableMapMarker, ReadOnlyMarker {
}
