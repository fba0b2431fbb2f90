/*
 * Interface with one no-argument get method that returns any Object.
 */
package com.ralrazo.event.miagenda;

public interface ValueSupplier2 {
   Object get();
}
