package com.ralrazo.event.miagenda;

/**
 * The type that a TypedComponent reports.
 */
public interface ComponentType {
}
