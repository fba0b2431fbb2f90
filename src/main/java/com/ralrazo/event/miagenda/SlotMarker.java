/*
 * Empty abstract class extending ActionBase, adding nothing to it.
 */
package com.ralrazo.event.miagenda;

public abstract class SlotMarker extends ActionBase {
}
