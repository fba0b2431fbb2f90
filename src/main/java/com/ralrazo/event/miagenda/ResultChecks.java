package com.ralrazo.event.miagenda;

/** kotlin.ResultKt.throwOnFailure for the Kotlin callers, which can't reach it themselves. */
public final class ResultChecks {

    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
