package com.ralrazo.event.miagenda;

import kotlin.jvm.functions.Function0;

/**
 * The default factory of LifecycleOwnerLocal's fallback local: no lifecycle owner was provided,
 * so reading it raises LocalNotProvidedError with the local's name.
 */
public final class LocalLifecycleOwnerDefault extends kotlin.jvm.internal.Lambda implements Function0 {
    public static final LocalLifecycleOwnerDefault INSTANCE = new LocalLifecycleOwnerDefault();

    public LocalLifecycleOwnerDefault() {
        super(0);
    }

    @Override
    public final Object invoke() {
        LocalNotProvidedError.raise("LocalLifecycleOwner");
        throw null;
    }
}
