package com.ralrazo.event.miagenda;

/**
 * Shared instances that callers tell apart by identity: DEFAULT is the value ThemeHolder starts
 * from, and KIND_12 marks a lazy value that is not computed yet (LazyValue2).
 */
public final class PreferencesSerializer {
    public static final PreferencesSerializer DEFAULT = new PreferencesSerializer();
    public static final PreferencesSerializer KIND_12 = new PreferencesSerializer();
}
