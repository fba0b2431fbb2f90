package com.ralrazo.event.miagenda;

/**
 * An observer that a Source keeps while it is bound.
 */
public interface Target {
}
