/*
 * Singleton that returns the current process name from Application.getProcessName, which exists
 * only from API 28. It passes the value through Intrinsics.checkNotNullExpressionValue before
 * returning it.
 */
package com.ralrazo.event.miagenda;

import android.app.Application;

import org.jetbrains.annotations.NotNull;

public final class ProcessNameHelper {
    public static final ProcessNameHelper INSTANCE = new ProcessNameHelper();

    @NotNull
    public final String currentProcessName() {
        String processName = Application.getProcessName();
        Intrinsics.checkNotNullExpressionValue(processName, "getProcessName()");
        return processName;
    }
}
