/*
 * Keyed entry whose key defaults to CoroutineKeys.ELEMENT, and which requires an emit method
 * taking a mapper and a continuation.
 */
package com.ralrazo.event.miagenda;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface CoroutineElement extends KeyedEntry {
    Object emit(ValueMapper valueMapper, ContinuationImpl continuationImpl);

    @Override // com.ralrazo.event.miagenda.KeyedEntry
    default CoroutineKey getKey() {
        return CoroutineKeys.ELEMENT;
    }
}
