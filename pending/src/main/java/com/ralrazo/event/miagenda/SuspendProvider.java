package com.ralrazo.event.miagenda;

public interface SuspendProvider {
    /**
     * The continuation is passed explicitly, in the calling form Kotlin suspend functions use.
     */
    Object provide(FlowCollector flowCollector, Continuation3 continuation);
}
