package com.ralrazo.event.miagenda;

/**
 * A subscriber that a Dependency records beside its mutex; Dependency only holds it and compares it.
 */
public interface Subscriber {
}
