package com.ralrazo.event.miagenda;

import kotlin.coroutines.Continuation;

/**
 * Lets a hand-written coroutine state machine suspend for a delay: hands on to kotlinx's delay with
 * the machine itself as the continuation.
 */
public final class CoroutineDelays {
    private CoroutineDelays() {
    }

    /** COROUTINE_SUSPENDED while the delay runs; the continuation is resumed when it ends. */
    public static Object delayMillis(long millis, Continuation continuation) {
        return kotlinx.coroutines.DelayKt.delay(millis, continuation);
    }
}
