/*
 * Empty abstract class; unlike the other markers it does not extend ActionBase.
 */
package com.ralrazo.event.miagenda;

public abstract class ClickMarker {
}
