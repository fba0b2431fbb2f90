/*
 * Immutable ItemEntry holding an owner, a position, a type code and a label; note the constructor
 * takes type before label.
 */
package com.ralrazo.event.miagenda;

public final class ItemBinding implements ItemEntry {
   public final ItemOwner owner;
   public final int position;
   public final String label;
   public final int type;

   public ItemBinding(ItemOwner owner, int position, int type, String label) {
      this.owner = owner;
      this.position = position;
      this.type = type;
      this.label = label;
   }
}
