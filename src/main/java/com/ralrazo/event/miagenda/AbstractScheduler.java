/*
 * Declares one operation: run a CallAction after a delay, returning an Unsubscribable handle.
 */
package com.ralrazo.event.miagenda;

import java.util.concurrent.TimeUnit;

public abstract class AbstractScheduler implements Unsubscribable {
    public abstract Unsubscribable schedule(CallAction runnable, long delay, TimeUnit unit) throws CloneNotSupportedException;
}
