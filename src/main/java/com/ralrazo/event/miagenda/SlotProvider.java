/*
 * Single-method lookup that returns a Numbered2 provider for an integer index.
 */
package com.ralrazo.event.miagenda;

public interface SlotProvider {
   Numbered2 getProvider(int index);
}
