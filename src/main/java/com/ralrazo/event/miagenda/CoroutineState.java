package com.ralrazo.event.miagenda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** The Kotlin runtime's suspension marker for the Kotlin callers. */
public final class CoroutineState {

    public static final CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private CoroutineState() {
    }
}
