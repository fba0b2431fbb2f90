package com.ralrazo.event.miagenda;

import android.os.Looper;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * Keeps database work off the main thread: called there, the task runs on its own thread,
 * elsewhere it runs at once.
 */
public final class UiRunner {
    public static final ArrayList sharedList = new ArrayList();

    public static void execute(Function0 task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            new Thread(task::invoke).start();
        } else {
            task.invoke();
        }
    }
}
