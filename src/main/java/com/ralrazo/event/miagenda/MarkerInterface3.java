/*
 * Declares an empty interface; implementing it adds no methods to a class.
 */
package com.ralrazo.event.miagenda;

public interface MarkerInterface3 {
}
