package com.ralrazo.event.miagenda;

import java.util.List;

/**
 * The execution part of a crash report's event: the threads, the exception, the app exit info, the
 * signal and the loaded binaries, as SessionEncoder writes them.
 */
public final class ExecutionInfo {
    public final List threads;
    public final Object exception;
    public final Object appExitInfo;
    public final v7 signal;
    public final List binaries;

    public ExecutionInfo(List threads, Object exception, Object appExitInfo, v7 signal, List binaries) {
        this.threads = threads;
        this.exception = exception;
        this.appExitInfo = appExitInfo;
        this.signal = signal;
        this.binaries = binaries;
    }
}
