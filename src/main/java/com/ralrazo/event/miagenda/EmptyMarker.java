/*
 * Final class with no fields or methods, so its instances hold no state.
 */
package com.ralrazo.event.miagenda;

public final class EmptyMarker {
}
