/*
 * Empty interface; implementing types gain a type and no methods.
 */
package com.ralrazo.event.miagenda;

public interface MarkerInterfaceB {
}
