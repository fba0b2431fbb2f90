package com.ralrazo.event.miagenda;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.SortedSet;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** Scope, handler, list and offset helpers the coroutine and view code call, handed on to the libraries. */
public final class CoroutineScopeKt {

    private CoroutineScopeKt() {
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }

    /** A main-thread handler whose messages skip the vsync barrier where the platform allows. */
    public static Handler createHandler(Looper looper) {
        return Build.VERSION.SDK_INT >= 28 ? Handler.createAsync(looper) : new Handler(looper);
    }

    public static List singletonList(Object element) {
        return Collections.singletonList(element);
    }

    public static Iterable asIterable(Iterable items) {
        return items;
    }

    /** Whether the elements are a sorted set kept in the comparator's order. */
    public static boolean isSortedBy(Comparator comparator, Iterable elements) {
        if (!(elements instanceof SortedSet)) {
            return false;
        }
        Comparator other = ((SortedSet) elements).comparator();
        return comparator.equals(other != null ? other : Comparator.naturalOrder());
    }

    public static long Offset(float x, float y) {
        return androidx.compose.ui.geometry.OffsetKt.Offset(x, y);
    }
}
