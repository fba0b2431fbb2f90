package com.ralrazo.event.miagenda;

import java.io.File;

/**
 * The cached settings' file store: file is the JSON file that EventDao.readCachedSettings reads.
 */
public class AutoSizeBase {
    public final File file;

    public AutoSizeBase(File file) {
        this.file = file;
    }
}
