/*
 * Probes for libcore.io.Memory and org.robolectric.Robolectric at class load. isAndroidRuntime is
 * true only when the first loads and the second does not.
 */
package com.ralrazo.event.miagenda;

public abstract class TestEnvironmentAlt {
    public static final boolean isRobolectric;
    public static final Class memoryClass;

    static {
        Class c = null;
        Class memory = null;
        try {
            memory = Class.forName("libcore.io.Memory");
        } catch (Throwable unused) {
        }
        memoryClass = memory;
        try {
            c = Class.forName("org.robolectric.Robolectric");
        } catch (Throwable unused2) {
        }
        isRobolectric = c != null;
    }

    public static boolean isAndroidRuntime() {
        return (memoryClass != null) && !isRobolectric;
    }
}
