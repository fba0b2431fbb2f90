package com.ralrazo.event.miagenda;

/**
 * Merges ot0 and LayerBase into one type: a named piece of an animation that a key path can reach.
 */
public interface ScopeContext extends ot0, LayerBase {
    String getName();
}
