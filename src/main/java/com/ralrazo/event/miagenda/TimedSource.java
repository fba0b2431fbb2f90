/*
 * ColorModeShape subclass that keeps the constructor timestamp in its own field and returns it
 * from getTimestamp. The null check on parserFactory runs only after the superclass constructor
 * has received it.
 */
package com.ralrazo.event.miagenda;

public final class TimedSource extends ColorModeShape {
    public final long timestamp2;

    public TimedSource(long timestamp, ErrorListenerWrapper errorListenerWrapper, ParserFactory parserFactory) {
        super(timestamp, errorListenerWrapper, parserFactory);
        Intrinsics.checkNotNullParameter(parserFactory, "parserFactory");
        this.timestamp2 = timestamp;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp2;
    }
}
