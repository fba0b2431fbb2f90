/*
 * Checked exception with a message and, in the second constructor, a cause.
 */
package com.ralrazo.event.miagenda;

public final class ConfigException extends Exception {
    public ConfigException(String str) {
        super(str);
    }

    public ConfigException(String str, Throwable th) {
        super(str, th);
    }
}
