/*
 * An unchecked Android runtime exception that carries only a message.
 */
package com.ralrazo.event.miagenda;

import android.util.AndroidRuntimeException;

public final class CompatRuntimeException extends AndroidRuntimeException {
    public CompatRuntimeException(String str) { super(str); }
}
