/*
 * Lists nine anchor sides, NONE first, in a fixed ordinal order.
 */
package com.ralrazo.event.miagenda;

public enum AnchorSide {
    NONE,
    LEFT,
    TOP,
    RIGHT,
    BOTTOM,
    BASELINE,
    CENTER,
    CENTER_X,
    CENTER_Y
}
