/*
 * Declares a single callback, run, with no arguments and no result.
 */
package com.ralrazo.event.miagenda;

public interface Action {
  void run();
}
