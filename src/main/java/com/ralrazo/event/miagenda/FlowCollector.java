/*
 * Receives values through emit, which follows the suspend-function Continuation convention.
 */
package com.ralrazo.event.miagenda;

import kotlin.coroutines.Continuation;

public interface FlowCollector {

  Object emit(Object value, Continuation continuation);
}
