package com.ralrazo.event.miagenda;

import java.io.File;

import kotlin.io.FilesKt;

/** File name parts of a path. */
public final class FileNames {
    private FileNames() {
    }

    /** The file's name without its extension: "css/x.min.css" gives "x.min". */
    public static String baseName(String path) {
        return FilesKt.getNameWithoutExtension(new File(path));
    }
}
