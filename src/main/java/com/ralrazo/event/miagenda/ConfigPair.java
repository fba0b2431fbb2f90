/*
 * Mutable pair of a Listener and a LocationHolder, both null until set.
 */
package com.ralrazo.event.miagenda;

public final class ConfigPair {
   public Listener left;
   public LocationHolder right;
}
