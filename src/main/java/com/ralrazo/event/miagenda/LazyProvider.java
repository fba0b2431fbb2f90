package com.ralrazo.event.miagenda;

/**
 * A value computed on first read and kept after that.
 */
public interface LazyProvider {
    Object getValue();
}
