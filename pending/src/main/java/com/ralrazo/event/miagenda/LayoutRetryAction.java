/*
 * A zero-argument callback that asks the logger for the next index and looks up a source for it.
 * When no source is found, it hands its settings back to the holder's scheduleRetry. Otherwise it
 * dispatches the found source through the handler, together with a new copy of itself bound to
 * that source. The chain therefore repeats until the lookup returns null.
 */
package com.ralrazo.event.miagenda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LayoutRetryAction extends Lambda implements Function0 {

    public final OneSignalLogger logger;
    public final long time;
    public final RetryHandler handler;
    public final boolean enabled;
    public final boolean immediate;

    public final float fraction;
    public final SourceHandle source;
    public final ConnectionHolder holder;

    public LayoutRetryAction(ConnectionHolder holder, SourceHandle source, OneSignalLogger logger, long time, RetryHandler handler, boolean enabled, boolean immediate, float fraction) {
        // super(0) declares an arity of zero, matching Function0.
        super(0);
        this.holder = holder;
        this.source = source;
        this.logger = logger;
        this.time = time;
        this.handler = handler;
        this.enabled = enabled;
        this.immediate = immediate;
        this.fraction = fraction;
    }

    @Override
    public final Object invoke() {
        int index = this.logger.nextIndex();
        SourceHandle nextSource = ErrorListener2.findSource(this.source, index);
        if (nextSource == null) {
            this.holder.scheduleRetry(this.logger, this.time, this.handler, this.enabled, this.immediate);
        } else {
            ConnectionHolder connectionHolder = this.holder;
            RetryHandler retryHandler = this.handler;
            OneSignalLogger retryLogger = this.logger;
            long retryTime = this.time;
            boolean isEnabled = this.enabled;
            boolean isImmediate = this.immediate;
            // getClass() throws NullPointerException here if the holder is null, before anything
            // is dispatched.
            connectionHolder.getClass();
            // The new action copies every setting except the source, so its next run starts from
            // nextSource rather than from the original source.
            retryHandler.dispatchRetry(nextSource, this.fraction, isImmediate, new LayoutRetryAction(connectionHolder, nextSource, retryLogger, retryTime, retryHandler, isEnabled, isImmediate, this.fraction));
        }
        return Unit.INSTANCE;
    }
}
