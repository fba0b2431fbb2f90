/*
 * Argument error for an unpaired surrogate, with a message built from the offending index and the
 * total length.
 */
package com.ralrazo.event.miagenda;

public final class UnpairedSurrogateException extends IllegalArgumentException {
   public UnpairedSurrogateException(int index, int length) {
      super(TextHelper.joinInts(index, length, "Unpaired surrogate at index ", " of "));
   }
}
