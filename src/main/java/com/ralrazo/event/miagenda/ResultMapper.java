/*
 * Abstract mapping of a value and a MappingContext to a CoroutineSingletons result.
 */
package com.ralrazo.event.miagenda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class ResultMapper {
    public abstract CoroutineSingletons transform(Object obj, MappingContext context);
}
