/*
 * Memberless marker interface; implementing it only tags a type.
 */
package com.ralrazo.event.miagenda;

public interface EmptyMarker6 {
}
