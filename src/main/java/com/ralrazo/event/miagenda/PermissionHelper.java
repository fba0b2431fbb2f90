package com.ralrazo.event.miagenda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Runs the session recorder's steps so that an exception in one reaches its error handler instead
 * of the app.
 */
public final class PermissionHelper {

    private PermissionHelper() {
    }

    /**
     * Runs block; an Exception it throws goes to onError when given. onFinally, when given, runs
     * afterwards either way. defaultsMask is the Kotlin default-argument mask the callers pass: the
     * arguments it marks come as null and take their default, none.
     */
    public static void executeSafely(Function0 block, Function1 onError, Function0 onFinally, int defaultsMask) {
        try {
            block.invoke();
        } catch (Exception e) {
            if (onError != null) {
                onError.invoke(e);
            }
        } finally {
            if (onFinally != null) {
                onFinally.invoke();
            }
        }
    }
}
