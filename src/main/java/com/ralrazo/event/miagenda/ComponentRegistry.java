package com.ralrazo.event.miagenda;

public interface ComponentRegistry {

    /**
     * Return the model of the specified component.
     */
    RawMessageInfo getComponent(Class componentType);

    /**
     * Tells whether a component of this type is registered.
     */
    boolean hasComponent(Class componentType);
}
