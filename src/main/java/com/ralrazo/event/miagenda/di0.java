package com.ralrazo.event.miagenda;

/**
 * Marker that ColorPickerCallback names.
 */
public interface di0 {
}
