/*
 * Three placements along an axis: at the start, the middle or the end.
 */
package com.ralrazo.event.miagenda;

public enum AnchorType {
    START,
    CENTER,
    END
}
