package com.ralrazo.event.miagenda;

/**
 * Stand-in for AppCompat's app-locale state under its shortened name. OooOO0o is set once the stored locales
 * were handed to the system (StartupTask kind 0); AppCompatDelegate itself keeps its own copy.
 */
public final class z1 {
    public static volatile boolean OooOO0o;

    private z1() {
    }
}
