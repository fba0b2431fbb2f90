/*
 * Acts as an uncaught-exception handler. It first passes the app info, thread and throwable to a
 * crash listener unless the policy says to skip, and then forwards the exception to the previous
 * default handler.
 */
package com.ralrazo.event.miagenda;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final CrashListener crashReporter;
    public final EventDao appInfo;
    public final Thread.UncaughtExceptionHandler defaultHandler;
    /**
     * True from entry until the default handler returns; if that handler throws, the reset to
     * false is skipped.
     */
    public final AtomicBoolean handlingCrash;
    public final CrashPolicy policy;

    public CrashHandler(CrashListener autoSizeBase, EventDao eventDao, Thread.UncaughtExceptionHandler uncaughtExceptionHandler, CrashPolicy crashPolicy) {
        this.crashReporter = autoSizeBase;
        this.appInfo = eventDao;
        this.defaultHandler = uncaughtExceptionHandler;
        this.handlingCrash = new AtomicBoolean(false);
        this.policy = crashPolicy;
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final void uncaughtException(Thread thread, Throwable th) {
        AtomicBoolean atomicBoolean = this.handlingCrash;
        atomicBoolean.set(true);
        try {
            // A null thread or throwable skips reporting but still reaches the default handler.
            if (thread != null && th != null) {
                try {
                    if (!this.policy.shouldSkip()) {
                        this.crashReporter.report(this.appInfo, thread, th);
                    }
                } catch (Exception unused) {
                    // Reporting failures are ignored so the default handler still runs
                }
            }
        } finally {
            // This call runs in finally, so even an Error thrown while reporting, which the
            // Exception catch does not stop, still reaches the default handler.
            this.defaultHandler.uncaughtException(thread, th);
            atomicBoolean.set(false);
        }
    }
}
