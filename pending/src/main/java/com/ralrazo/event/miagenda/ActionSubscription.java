package com.ralrazo.event.miagenda;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Single-use subscription: once the shared closedSentinel is stored, the action slot never holds
 * anything else.
 */
public final class ActionSubscription implements te2 {
   public final AtomicReference action;
   public static final cb closedSentinel = new cb();

   public ActionSubscription(o00OOO00 initialAction) {
      this.action = new AtomicReference( initialAction);
   }

   public ActionSubscription() {
      this.action = new AtomicReference();
   }

   @Override
   public boolean isUnsubscribed() {
      return this.action.get() == closedSentinel;
   }

   @Override
   public void unsubscribe() throws CloneNotSupportedException {
      o00OOO00 current = (o00OOO00)this.action.get();
      cb closed = closedSentinel;
      if (current != closed) {
         // getAndSet hands the prior action to exactly one caller, so concurrent unsubscribes run
         // it at most once.
         current = (o00OOO00)this.action.getAndSet(closed);
         if (current != null && current != closed) {
            current.call();
         }
      }

   }
}
