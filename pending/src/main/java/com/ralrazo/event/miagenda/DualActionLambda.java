/*
 * Applies a stored function in one of two ways, chosen by mode. Mode 0 runs the function on the
 * shared RequestDefaults.scope and then rebuilds that scope's requestContext from its length.
 * Every other mode passes the function to CallbackRegistry while holding that registry's lock.
 */
package com.ralrazo.event.miagenda;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DualActionLambda extends DkLambda implements UnsupportedOperationLambda {
  public final int mode;
  public final Function1 action;

  public DualActionLambda(int i, Function1 function1) {
    super(0);
    this.mode = i;
    this.action = function1;
  }

  @Override
  public final Object invoke() {
    switch (this.mode) {
      case 0:
        RequestScope requestScope = RequestDefaults.scope;
        this.action.invoke(requestScope);
        // Length is read only after the action has run, so the new context reflects whatever the
        // action changed in the scope.
        long j = requestScope.length;
        requestScope.requestContext = new RequestContext(Intrinsics.OooO00o(0L, j));
        return Unit.INSTANCE;
      default:
        Object lock = CallbackRegistry.lock;
        Function1 function1 = this.action;
        Unit unit;
        synchronized (lock) {
          CallbackHandler handler = CallbackRegistry.handler;
          // Keep the callback until a handler is registered.
          if (handler == null) {
            CallbackRegistry.pendingCallback = function1;
          } else if (handler != null) {
            handler.setCallback(function1);
          }
          unit = Unit.INSTANCE;
        }
        return unit;
    }
  }
}
