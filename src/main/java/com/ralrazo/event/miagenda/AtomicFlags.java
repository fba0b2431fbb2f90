/*
 * Holds two process-wide atomic boolean flags, both starting false, that callers can test and set
 * atomically across threads.
 */
package com.ralrazo.event.miagenda;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AtomicFlags {
    public static final AtomicBoolean primaryFlag = new AtomicBoolean(false);
    public static final AtomicBoolean secondaryFlag = new AtomicBoolean(false);
}
