package com.ralrazo.event.miagenda;

/**
 * The text direction heuristic used when no other is given: no first-strong scan, left to right.
 */
public final class TextDirections {
    public static final PreferenceDebugHelper DEFAULT = new PreferenceDebugHelper((PreferencesSerializer) null, false);
}
