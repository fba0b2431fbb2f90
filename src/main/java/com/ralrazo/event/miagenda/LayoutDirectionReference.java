/*
 * Kotlin property reference bound to a ComposeHost that reads its layout direction each time it is
 * invoked as a no-argument function.
 */
package com.ralrazo.event.miagenda;

import kotlin.jvm.functions.Function0;

public final class LayoutDirectionReference extends kotlin.jvm.internal.PropertyReference0 implements Function0 {
    public LayoutDirectionReference(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override
    public final kotlin.reflect.KCallable computeReflected() {
        Reflection.factory.getClass();
        return this;
    }

    public final Object get() {
        // receiver is the bound object given to the constructor and must be a ComposeHost, or this
        // cast throws.
        return ((ComposeHost) this.receiver).getLayoutDirection_2();
    }

    @Override
    public final Object invoke() {
        return get();
    }
}
