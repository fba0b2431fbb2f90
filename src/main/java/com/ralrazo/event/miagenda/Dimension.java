/*
 * Lists the two axes, width and height, as enum constants.
 */
package com.ralrazo.event.miagenda;

public enum Dimension {
    Width,
    Height
}
