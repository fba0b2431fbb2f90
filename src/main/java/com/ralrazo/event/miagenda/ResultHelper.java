package com.ralrazo.event.miagenda;

import kotlin.Result;

/** Reads a boxed kotlin Result as the coroutine copies pass it to resumeWith. */
public final class ResultHelper {
    private ResultHelper() {
    }

    /** The failure's exception, or null for a successful value. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
