package com.ralrazo.event.miagenda;

/**
 * The failure of a composition local read with no value provided: the default factories of
 * LocalProviderFactory call raise with the local's name, and it always throws.
 */
public final class LocalNotProvidedError {

    private LocalNotProvidedError() {
    }

    public static void raise(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
