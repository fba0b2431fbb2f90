/*
 * Combines several ComponentRegistry instances in array order and answers from the first one that
 * reports having a component for the requested class.
 */
package com.ralrazo.event.miagenda;

public final class CompositeFactory implements ComponentRegistry {
    public ComponentRegistry[] factories;

    @Override
    public RawMessageInfo getComponent(Class cls) {
        for (ComponentRegistry factory : this.factories) {
            if (factory.hasComponent(cls)) {
                return factory.getComponent(cls);
            }
        }
        // Reached when no registry claims the class, including when factories is an empty array.
        throw new UnsupportedOperationException("No factory is available for message type: " + cls.getName());
    }

    @Override
    public boolean hasComponent(Class cls) {
        for (ComponentRegistry hasComponent : this.factories) {
            if (hasComponent.hasComponent(cls)) {
                return true;
            }
        }
        return false;
    }
}
