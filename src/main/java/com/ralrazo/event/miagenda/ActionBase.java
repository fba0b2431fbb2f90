/*
 * Empty abstract base that ControlMarker, ItemMarker, OptionMarker, SlotMarker and TimeMarker
 * extend.
 */
package com.ralrazo.event.miagenda;

public abstract class ActionBase {
}
