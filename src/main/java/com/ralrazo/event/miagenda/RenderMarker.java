package com.ralrazo.event.miagenda;

/**
 * Marker type with no members.
 */
public interface RenderMarker {
}
