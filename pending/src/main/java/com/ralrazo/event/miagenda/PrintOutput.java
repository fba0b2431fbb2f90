/*
 * Adapts either a PrintStream (kind 0) or a PrintWriter (any other kind) to ActivityUtils.
 * setContent prints the string as one line, and getContent returns the wrapped object itself. The
 * kind must match the object's type, or both methods throw ClassCastException.
 */
package com.ralrazo.event.miagenda;

import java.io.PrintStream;
import java.io.PrintWriter;

public final class PrintOutput extends ActivityUtils {
    public final Object stream;
    public final int kind;

    public PrintOutput(Object obj, int i) {
        this.kind = i;
        this.stream = obj;
    }

    @Override
    public final void setContent(String str) {
        switch (this.kind) {
            case 0:
                ((PrintStream) this.stream).println((Object) str);
                return;
            default:
                ((PrintWriter) this.stream).println((Object) str);
                return;
        }
    }

    @Override
    public final Object getContent() {
        switch (this.kind) {
            case 0:
                return (PrintStream) this.stream;
            default:
                return (PrintWriter) this.stream;
        }
    }
}
