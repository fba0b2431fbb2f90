package com.ralrazo.event.miagenda;

public final class SilentExceptionHandler
        extends OooOOO0
        implements kq {

    public SilentExceptionHandler(eq tag) {
        super(tag);
    }

    /**
     * The throwable is neither logged nor rethrown, so failures routed here leave no trace.
     */
    @Override
    public final void OooOOOo(fq context, Throwable throwable) {
        // Suppress all exceptions
    }
}
