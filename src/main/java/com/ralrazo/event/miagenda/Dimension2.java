/*
 * Two-value enum naming a measuring axis: Width or Height.
 */
package com.ralrazo.event.miagenda;

public enum Dimension2 {
    Width,
    Height;

}
