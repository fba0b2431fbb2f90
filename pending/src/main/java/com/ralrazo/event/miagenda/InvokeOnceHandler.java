package com.ralrazo.event.miagenda;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class InvokeOnceHandler extends ResumableBase {
   /**
    * The string must match the volatile field name exactly, or creating the updater fails.
    */
   public static final AtomicIntegerFieldUpdater INVOKED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(InvokeOnceHandler.class, "_invoked$volatile");
   public final ExceptionHandler handler;
   private volatile int _invoked$volatile;

   public InvokeOnceHandler(ExceptionHandler handler) {
      this.handler = handler;
      this._invoked$volatile = 0;
   }

   @Override
   public final boolean isInvokeOnce() {
      return true;
   }

   @Override
   public final void handle(Throwable cause) {
      // Only the first caller flips 0 to 1, so the handler runs at most once across threads.
      if (INVOKED_UPDATER.compareAndSet(this, 0, 1)) {
         this.handler.invoke(cause);
      }

   }
}
