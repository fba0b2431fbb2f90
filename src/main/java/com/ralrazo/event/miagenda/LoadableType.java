package com.ralrazo.event.miagenda;

/**
 * Marks a type whose loading starts the runtime (StaticInitHolder).
 */
public interface LoadableType {
}
