/*
 * Detects at class load whether the code runs on a real Android runtime. That needs
 * libcore.io.Memory to be loadable and org.robolectric.Robolectric not to be.
 */
package com.ralrazo.event.miagenda;

public abstract class TestEnvironment {
    public static final boolean isRobolectric;
    public static final Class memoryClass;

    static {
        Class cls;
        Class cls2 = null;
        try {
            cls = Class.forName("libcore.io.Memory");
        } catch (Throwable unused) {
            cls = null;
        }
        memoryClass = cls;
        try {
            cls2 = Class.forName("org.robolectric.Robolectric");
        } catch (Throwable unused2) {
        }
        isRobolectric = cls2 != null;
    }

    public static boolean isAndroidRuntime() {
        return (memoryClass != null) && !isRobolectric;
    }
}
