/*
 * Declares one method that returns the current value as an Object.
 */
package com.ralrazo.event.miagenda;

public interface ValueProvider {
  Object getValue();
}
