/*
 * Memberless abstract ActionBase subtype, usable where an ActionBase is expected.
 */
package com.ralrazo.event.miagenda;

public abstract class ItemMarker extends ActionBase {
}
