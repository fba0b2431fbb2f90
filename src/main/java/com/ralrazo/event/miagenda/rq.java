package com.ralrazo.event.miagenda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** The Kotlin runtime's suspension marker under its shortened name. */
public final class rq {

    public static final CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private rq() {
    }
}
