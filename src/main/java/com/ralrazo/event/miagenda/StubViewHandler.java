/*
 * Singleton with one method, dispatchEvent, which takes a view, a ViewEvent and an EventCallback.
 */
package com.ralrazo.event.miagenda;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public final class StubViewHandler {

    public static final StubViewHandler INSTANCE = new StubViewHandler();

    // Always fails with a NullPointerException.
    public final boolean dispatchEvent(@NotNull View thisClass, @NotNull ViewEvent viewEvent, @NotNull EventCallback parent) {
        throw null;
    }
}
