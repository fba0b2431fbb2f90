package com.ralrazo.event.miagenda;

/**
 * A simple callback interface with no parameters and no return value.
 */
public interface ActionCallback {
    void execute();
}
