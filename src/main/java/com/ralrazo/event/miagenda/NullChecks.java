package com.ralrazo.event.miagenda;

/**
 * The null checks that compiled Kotlin code makes, under the names the app's Java code calls: the
 * Intrinsics ones, and these other names for them, each handed on to the Kotlin runtime.
 */
public final class NullChecks extends Intrinsics {

    private NullChecks() {
    }

    public static void checkParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkExpression(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
