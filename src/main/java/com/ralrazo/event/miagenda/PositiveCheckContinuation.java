/*
 * Suspend-style function of one number that completes at once with whether that number is above
 * zero. invoke converts the argument to an int and builds a fresh instance through create with the
 * continuation. It then runs invokeSuspend on that instance with Unit, so each call has its own
 * value and never returns a suspended marker.
 */
package com.ralrazo.event.miagenda;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class PositiveCheckContinuation extends ArityLambda implements Function2<Object, Object, Object> {
  public int value;

  public PositiveCheckContinuation(int i, Continuation continuation3) {
    super(i, continuation3);
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation3) {
    PositiveCheckContinuation positiveCheckContinuation = new PositiveCheckContinuation(2, continuation3);
    positiveCheckContinuation.value = ((Number) obj).intValue();
    return positiveCheckContinuation;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    int intValue = ((Number) obj).intValue();
    PositiveCheckContinuation positiveCheckContinuation = (PositiveCheckContinuation) create(Integer.valueOf(intValue), (Continuation) obj2);
    Unit unit = Unit.INSTANCE;
    return positiveCheckContinuation.invokeSuspend(unit);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(obj);
    // For example, 5 gives true, while 0 and -3 give false.
    return Boolean.valueOf(this.value > 0);
  }
}
