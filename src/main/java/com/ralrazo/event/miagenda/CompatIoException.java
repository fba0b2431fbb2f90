/*
 * An IOException subtype that passes its message and cause straight to IOException.
 */
package com.ralrazo.event.miagenda;

import java.io.IOException;

public final class CompatIoException extends IOException {
    public CompatIoException(String str, Throwable th) {
        super(str, th);
    }
}
