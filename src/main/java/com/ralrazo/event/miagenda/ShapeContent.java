/*
 * Marker type that adds no members to BaseContent.
 */
package com.ralrazo.event.miagenda;

public interface ShapeContent extends BaseContent {
}
