/*
 * Single-method interface mapping one Object to another through apply.
 */
package com.ralrazo.event.miagenda;

public interface Transformer2 {
   Object apply(Object input);
}
