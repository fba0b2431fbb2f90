/*
 * Process-wide atomic reference starting at PreferencesSerializer.DEFAULT, swappable from any
 * thread.
 */
package com.ralrazo.event.miagenda;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ThemeHolder {
    public static final AtomicReference current = new AtomicReference<>(PreferencesSerializer.DEFAULT);
}
