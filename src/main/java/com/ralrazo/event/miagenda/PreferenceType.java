package com.ralrazo.event.miagenda;

/**
 * The type of one stored preference in the debug preference viewer. The order is the one the
 * viewer's switches read: 0 boolean, 1 string, 2 long, 3 float, 4 int.
 */
public enum PreferenceType {
    Boolean, String, Long, Float, Int
}
