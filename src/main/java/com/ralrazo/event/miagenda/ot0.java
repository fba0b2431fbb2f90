package com.ralrazo.event.miagenda;

/**
 * One of the two types that ScopeContext joins.
 */
public interface ot0 {
}
