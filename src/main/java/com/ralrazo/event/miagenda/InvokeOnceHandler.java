/*
 * Coroutine job completion node that runs a wrapped handler at most once, however often or from
 * how many threads it is invoked. It does this by atomically flipping an invoked flag from 0 to 1
 * before calling the handler.
 */
package com.ralrazo.event.miagenda;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.jvm.functions.Function1;

public final class InvokeOnceHandler extends kotlinx.coroutines.JobNode {
   /**
    * The updater finds the volatile field by its exact name. Renaming that field makes class
    * initialization fail.
    */
   public static final AtomicIntegerFieldUpdater INVOKED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(InvokeOnceHandler.class, "_invoked$volatile");
   public final Function1 handler;
   private volatile int _invoked$volatile;

   public InvokeOnceHandler(Function1 handler) {
      this.handler = handler;
      this._invoked$volatile = 0;
   }

   @Override
   public final boolean getOnCancelling() {
      return true;
   }

   @Override
   public final void invoke(Throwable cause) {
      // Only the caller that wins the compare-and-set from 0 to 1 runs the handler; later
      // invocations do nothing.
      if (INVOKED_UPDATER.compareAndSet(this, 0, 1)) {
         this.handler.invoke(cause);
      }

   }
}
