package com.ralrazo.event.miagenda;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Background work whose result is published once it ends, unless the work was cancelled first.
 */
public abstract class BackgroundTask {
    public final AtomicBoolean cancelled = new AtomicBoolean();

    public abstract void publish(Object result);
}
