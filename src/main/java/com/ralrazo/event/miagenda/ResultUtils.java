package com.ralrazo.event.miagenda;

/** kotlin.Result checks of a resumed coroutine's result; ResultChecks does the work. */
public final class ResultUtils {

    private ResultUtils() {
    }

    /** Throws the failure that result carries, if it is one. */
    public static void checkResult(Object result) {
        ResultChecks.throwOnFailure(result);
    }

    public static void throwOnFailure(Object result) {
        ResultChecks.throwOnFailure(result);
    }
}
