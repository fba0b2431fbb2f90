/*
 * Checked exception that carries only a message string.
 */
package com.ralrazo.event.miagenda;

public final class ResourceException extends Exception {
    public ResourceException(String str) {
        super(str);
    }
}
