package com.ralrazo.event.miagenda;

/**
 * Thrown by ComponentManager.setComponentEnabledState when the enabled state cannot be changed.
 */
public class ComponentStateException extends Exception {
}
