/*
 * Marker interface that adds no members to di0, which it extends.
 */
package com.ralrazo.event.miagenda;

public interface ColorPickerCallback extends di0 {
}
