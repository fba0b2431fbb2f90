/*
 * A shared ValueCollector that ignores every emitted value and returns Unit at once, so it never
 * suspends.
 */
package com.ralrazo.event.miagenda;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class EmptyEmitter implements ValueCollector {
    public static final EmptyEmitter INSTANCE = new EmptyEmitter();

    @Override // com.ralrazo.event.miagenda.ValueCollector
    public final Object emit(Object obj, Continuation continuation3) {
        return Unit.INSTANCE;
    }
}
