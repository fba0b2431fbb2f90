/*
 * Abstract holder exposing a single integer constant, set to zero in a static initializer.
 */
package com.ralrazo.event.miagenda;

public abstract class ConstantsHolder extends BaseHolder {
   public static final int DEFAULT_VALUE;

   static {
      DEFAULT_VALUE = 0;
   }
}
