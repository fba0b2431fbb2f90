/*
 * Holds an action that runs at most once, on the first unsubscribe. A shared sentinel stored in
 * the atomic reference marks the closed state, so isUnsubscribed and unsubscribe agree without a
 * lock.
 */
package com.ralrazo.event.miagenda;

import java.util.concurrent.atomic.AtomicReference;

public final class ActionSubscription implements Unsubscribable {
   public final AtomicReference action;
   /**
    * One sentinel serves every instance, and the closed check compares by identity.
    */
   public static final cb closedSentinel = new cb();

   public ActionSubscription(CallAction initialAction) {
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
      CallAction current = (CallAction)this.action.get();
      cb closed = closedSentinel;
      // The plain read skips the swap once the subscription is closed. getAndSet then gives the
      // prior action to exactly one racing caller.
      if (current != closed) {
         current = (CallAction)this.action.getAndSet(closed);
         // The action is null when the no-argument constructor was used.
         if (current != null && current != closed) {
            current.call();
         }
      }

   }
}
