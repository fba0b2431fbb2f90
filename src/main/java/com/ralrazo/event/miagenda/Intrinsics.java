package com.ralrazo.event.miagenda;

import kotlin.coroutines.CoroutineContext;

/**
 * The app's calls into kotlin.jvm.internal.Intrinsics, under the names the code uses (mq0 gives the
 * same members), each handed on to the Kotlin runtime.
 */
public class Intrinsics {

    protected Intrinsics() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static int compare(int first, int second) {
        return kotlin.jvm.internal.Intrinsics.compare(first, second);
    }

    public static void OooOO0o(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void OooOO0O(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void OooO(Object value) {
        checkNotNull(value);
    }

    public static boolean OooO0o(Object first, Object second) {
        return areEqual(first, second);
    }

    public static void OoooOoo(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }

    public static int OooOOo0(int first, int second) {
        return compare(first, second);
    }

    public static KeyedEntry getElementByKey(CoroutineContext.Element element, CoroutineContext.Key key) {
        return ContextElementDefaults.get(element, key);
    }

    public static CoroutineContext minusKeyFromContext(CoroutineContext.Element element, CoroutineContext.Key key) {
        return ContextElementDefaults.minusKey(element, key);
    }

    public static CoroutineContext plusContext(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }
}
