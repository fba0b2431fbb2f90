package com.ralrazo.event.miagenda;

/**
 * The class of the full extension registry when it is on the class path, else null; the lite
 * registry then uses its own empty instance.
 */
public final class RegistryLoader {
    public static final Class<?> registryClass = findRegistryClass();

    private RegistryLoader() {
    }

    private static Class<?> findRegistryClass() {
        try {
            return Class.forName("com.google.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
