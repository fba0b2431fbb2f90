/*
 * Empty interface with no methods, used only as a type tag.
 */
package com.ralrazo.event.miagenda;

public interface Marker9 {
}
