package com.ralrazo.event.miagenda;

/**
 * Reports every error as false, without inspecting it.
 */
public final class SilentErrorHandler extends CompletableWork {
   @Override
   public boolean handleError(Throwable error) {
      return false;
   }

   public SilentErrorHandler(WorkContext context) {
      super(context);
   }
}
