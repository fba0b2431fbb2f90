/*
 * Component contract: accepts an ActionTarget listener and reports its ComponentType.
 */
package com.ralrazo.event.miagenda;

public interface TypedComponent {
    void setListener(ActionTarget target);

    ComponentType getType();
}
