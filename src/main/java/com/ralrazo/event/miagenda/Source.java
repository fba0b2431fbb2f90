package com.ralrazo.event.miagenda;

/**
 * Keeps the targets bound to it; ListenerBinding adds one, its owner removes it again.
 */
public interface Source {
    void addTarget(Target target);

    void removeObserver(Target target);
}
