package com.ralrazo.event.miagenda;

public interface FlowCollector {

  /**
   * Receives one value together with the caller's continuation.
   */
  Object emit(Object value, Continuation continuation);
}
