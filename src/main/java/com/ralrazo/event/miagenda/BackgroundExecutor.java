package com.ralrazo.event.miagenda;

import android.os.Looper;

import kotlin.jvm.functions.Function0;

/**
 * Runs work off the main thread: on a new thread when called from the main thread, else in place.
 */
public final class BackgroundExecutor {
    private BackgroundExecutor() {
    }

    public static void execute(Function0<?> task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            new Thread(task::invoke).start();
        } else {
            task.invoke();
        }
    }
}
