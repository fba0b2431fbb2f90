package com.ralrazo.event.miagenda;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/** Kotlin coroutine intrinsics, result checks, thread ids and compose's root coordinates, handed on to the libraries. */
public final class RuntimeHelpers {

    private RuntimeHelpers() {
    }

    public static long currentThreadId() {
        return Thread.currentThread().getId();
    }

    public static void throwOnFailure(Object result) {
        ResultChecks.throwOnFailure(result);
    }

    /** A new coroutine that runs block on receiver when resumed and then resumes completion. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Continuation createUnintercepted(Function2 block, Object receiver, Continuation completion) {
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    /** continuation wrapped to resume through its context's dispatcher. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Continuation intercepted(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    public static LayoutCoordinates findRootCoordinates(LayoutCoordinates coordinates) {
        return LayoutCoordinatesKt.findRootCoordinates(coordinates);
    }
}
