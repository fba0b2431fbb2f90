/*
 * Coroutine exception handler element, registered under the given key, that discards every
 * uncaught throwable without logging or rethrowing it.
 */
package com.ralrazo.event.miagenda;

public final class SilentExceptionHandler
        extends AbstractCoroutineContextElement
        implements kotlinx.coroutines.CoroutineExceptionHandler {

    public SilentExceptionHandler(CoroutineKey tag) {
        super(tag);
    }

    @Override
    public final void handleException(kotlin.coroutines.CoroutineContext context, Throwable throwable) {
        // Suppress all exceptions
    }
}
