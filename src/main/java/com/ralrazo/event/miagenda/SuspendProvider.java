/*
 * Contract that emits into a FlowCollector under the given Continuation.
 */
package com.ralrazo.event.miagenda;

import kotlin.coroutines.Continuation;

public interface SuspendProvider {
    Object provide(FlowCollector flowCollector, Continuation continuation);
}
