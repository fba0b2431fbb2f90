/*
 * Runtime exception that always reports the same fixed message introducing a chain of causes,
 * however it was created.
 */
package com.ralrazo.event.miagenda;

public final class CompositeCauseException extends RuntimeException {
   private static final long serialVersionUID = 3875212506787802066L;

   public String getMessage() {
      return "Chain of Causes for CompositeException In Order Received =>";
   }
}
