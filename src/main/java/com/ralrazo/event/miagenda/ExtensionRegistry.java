/*
 * Chooses a single process-wide registry lazily. On the first getInstance call, it invokes the
 * static getEmptyRegistry method of RegistryLoader.registryClass by reflection. It falls back to
 * EMPTY when that class is null, the call fails or the call returns null. findExtensionByNumber
 * looks up an extension by field number and containing type.
 */
package com.ralrazo.event.miagenda;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Map;

public final class ExtensionRegistry {
    public static volatile ExtensionRegistry globalInstance;

    public static final ExtensionRegistry EMPTY = new ExtensionRegistry();

    public final Map extensions;

    public static ExtensionRegistry getInstance() {
        ExtensionRegistry defaultRegistry = globalInstance;
        // Double-checked locking on the volatile field lets later calls return without taking the
        // class lock, and only one thread runs the reflective lookup.
        if (defaultRegistry == null) {
            synchronized (ExtensionRegistry.class) {
                defaultRegistry = globalInstance;
                if (defaultRegistry == null) {
                    ExtensionRegistry registry = null;
                    Class<?> clz = RegistryLoader.registryClass;
                    if (clz != null) {
                        try {
                            Method method = clz.getDeclaredMethod("getEmptyRegistry");
                            registry = (ExtensionRegistry) method.invoke(null);
                        } catch (Exception e) {

                        }
                    }
                    if (registry == null) {
                        registry = EMPTY;
                    }
                    globalInstance = defaultRegistry = registry;
                }
            }
        }
        return defaultRegistry;
    }

    public ExtensionRegistry() {
        // Instances made by this constructor have an empty map, so findExtensionByNumber returns
        // null on them.
        this.extensions = Collections.emptyMap();
    }

    public final GeneratedExtension findExtensionByNumber(int fieldNumber, LiteMessage2 containingTypeDefaultInstance) {
        ExtensionKey exKey = new ExtensionKey(fieldNumber, containingTypeDefaultInstance);
        return (GeneratedExtension) extensions.get(exKey);
    }
}
