/*
 * Single-method interface that computes a result object from a CompatIoException input.
 */
package com.ralrazo.event.miagenda;

public interface ValueProvider2 {
   Object evaluate(CompatIoException input);
}
