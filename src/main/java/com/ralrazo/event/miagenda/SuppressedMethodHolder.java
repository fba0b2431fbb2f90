package com.ralrazo.event.miagenda;

import java.lang.reflect.Method;

/**
 * Throwable.addSuppressed found by reflection, or null where the platform lacks it.
 */
public final class SuppressedMethodHolder {
    public static final Method addSuppressedMethod = find();

    private SuppressedMethodHolder() {
    }

    private static Method find() {
        try {
            return Throwable.class.getMethod("addSuppressed", Throwable.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
