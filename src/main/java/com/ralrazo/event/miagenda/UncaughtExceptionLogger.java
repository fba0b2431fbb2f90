/*
 * Coroutine exception handler registered under DateUtils.exceptionKey. Only on API levels below
 * 28, it forwards each exception to the platform's uncaught-exception pre-handler on the current
 * thread. On API 28 and later, handleException does nothing.
 */
package com.ralrazo.event.miagenda;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class UncaughtExceptionLogger extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    @Nullable
    private volatile Object _preHandler;

    public UncaughtExceptionLogger() {
        super(DateUtils.exceptionKey);
        this._preHandler = this;
    }

    // Before API 28 the platform pre-handler is looked up reflectively and cached
    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        Method method;
        if (Build.VERSION.SDK_INT < 28) {
            Object obj = this._preHandler;
            if (obj != this) {
                method = (Method) obj;
            } else {
                Method missing = null;
                try {
                    method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                    // Only a public static method is kept; anything else caches null, so later
                    // calls skip invoke altogether.
                    if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {
                        method = null;
                    }
                } catch (Throwable unused) {
                    method = missing;
                }
                this._preHandler = method;
            }
            Object result;
            try {
                // The target is static, so the receiver is null; with no method, the result is
                // null and nothing is forwarded.
                result = method != null ? method.invoke(null) : null;
            } catch (IllegalAccessException | InvocationTargetException e) {
                // Access or invocation failures are rethrown wrapped in a RuntimeException.
                throw new RuntimeException(e);
            }
            // A result that is not an UncaughtExceptionHandler is ignored.
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = result instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) result : null;
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }
}
