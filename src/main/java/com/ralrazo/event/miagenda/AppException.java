/*
 * Checked exception that only passes its message string to Exception.
 */
package com.ralrazo.event.miagenda;

public final class AppException extends Exception {
    public AppException(String str) {
        super(str);
    }
}
