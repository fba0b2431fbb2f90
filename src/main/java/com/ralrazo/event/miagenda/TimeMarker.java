/*
 * Abstract ActionBase subtype declaring no members, so only subclasses can be created.
 */
package com.ralrazo.event.miagenda;

public abstract class TimeMarker extends ActionBase {
}
