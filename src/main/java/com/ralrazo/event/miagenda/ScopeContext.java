package com.ralrazo.event.miagenda;

/**
 * Merges ot0 and LayerBase into one type and adds no members.
 */
public interface ScopeContext extends ot0, LayerBase {
}
