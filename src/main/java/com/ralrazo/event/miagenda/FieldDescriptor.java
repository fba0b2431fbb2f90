/*
 * Value type that pairs a field name with a map of properties keyed by class. Equality and hashing
 * use both parts, so two descriptors with the same name but different properties are not equal.
 */
package com.ralrazo.event.miagenda;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map<Class<?>, Object> properties;

    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    public static FieldDescriptor of(String name) {
        // of uses an empty property map, so of("x").equals(of("x")) is true.
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FieldDescriptor)) return false;
        FieldDescriptor that = (FieldDescriptor) obj;
        return name.equals(that.name) && properties.equals(that.properties);
    }

    @Override
    public final int hashCode() {
        // Example: "a".hashCode() is 97 and an empty map hashes to 0, so of("a") hashes to 97 * 31
        // = 3007.
        return name.hashCode() * 31 + properties.hashCode();
    }

    @Override
    public final String toString() {
        // Only the property values are printed, not their class keys.
        return "FieldDescriptor{"
                + "name="
                + name
                + ", properties="
                + properties.values()
                + "}";
    }
}
