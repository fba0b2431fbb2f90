/*
 * Holds one shared ReflectionFactory and a class lookup that hands on to Kotlin's own Reflection.
 */
package com.ralrazo.event.miagenda;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.ReflectionFactory;

/** kotlin.jvm.internal.Reflection, giving the ClassReference and factory its callers hold. */
public final class Reflection {

    public static final ReflectionFactory factory = new ReflectionFactory();

    private Reflection() {
    }

    /**
     * Maps a Java Class to its Kotlin class object and narrows it to ClassReference for callers.
     */
    public static ClassReference getOrCreateKotlinClass(Class javaClass) {
        return (ClassReference) kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
