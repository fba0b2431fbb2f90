/*
 * Filename filter that accepts names beginning with a fixed prefix.
 */
package com.ralrazo.event.miagenda;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFilenameFilter implements FilenameFilter {
    public final String prefix;

    public PrefixFilenameFilter(String str) {
        this.prefix = str;
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        // Case-sensitive match on the name alone; the directory argument is ignored.
        return str.startsWith(this.prefix);
    }
}
