/*
 * Mutable holder of three flags and a count; each starts false or zero.
 */
package com.ralrazo.event.miagenda;

public final class SelectionState2 {
   public boolean dirty;
   public boolean selected;
   public boolean focused;
   public int count;
}
