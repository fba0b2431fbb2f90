package com.ralrazo.event.miagenda;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class SilentExceptionHandler
        extends AbstractCoroutineContextElement
        implements CoroutineExceptionHandler {

    public SilentExceptionHandler(CoroutineKey tag) {
        super(tag);
    }

    /**
     * The throwable is neither logged nor rethrown, so failures routed here leave no trace.
     */
    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        // Suppress all exceptions
    }
}
