/*
 * Abstract holder of a fixed File; subclasses choose which file resolveFile returns.
 */
package com.ralrazo.event.miagenda;

import java.io.File;

public abstract class FileHolder {
    public final File file;

    public FileHolder(File file) {
        this.file = file;
    }

    public abstract File resolveFile();
}
