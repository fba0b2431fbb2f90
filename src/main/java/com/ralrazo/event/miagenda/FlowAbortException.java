/*
 * Cancellation used to stop a flow early; it carries the FlowCollector it was created with, and it
 * is marked transient, so it is not serialized.
 */
package com.ralrazo.event.miagenda;

import java.util.concurrent.CancellationException;

public final class FlowAbortException extends CancellationException {

    public final transient FlowCollector collector;

    public FlowAbortException(FlowCollector flowCollector) {
        super("Flow was aborted, no more elements needed");
        this.collector = flowCollector;
    }

    @Override // java.util.concurrent.CancellationException
    public final Throwable fillInStackTrace() {
        // The stack trace is left empty, so creating this exception skips the cost of capturing
        // the stack.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
