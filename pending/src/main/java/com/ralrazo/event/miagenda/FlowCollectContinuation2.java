/*
 * Continuation for a suspended emit call. When it resumes, it stores the result, marks label and
 * calls the collector's emit again, passing itself as the continuation.
 */
package com.ralrazo.event.miagenda;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation2 extends ContinuationImpl {
  public final EmitterWrapper collector;

  public int label;

  public Object result;

  public FlowCollectContinuation2(final EmitterWrapper collector, final Continuation completion) {
    super(completion);
    this.collector = collector;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    this.result = result;
    // OR-ing with Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of label
    // unchanged.
    this.label |= Integer.MIN_VALUE;
    return this.collector.emit(null, this);
  }
}
