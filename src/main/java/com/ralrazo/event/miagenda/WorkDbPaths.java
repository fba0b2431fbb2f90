package com.ralrazo.event.miagenda;

import androidx.work.Logger;

public abstract class WorkDbPaths {
    // File suffixes that accompany a database file.
    public static final String[] DATABASE_EXTRA_FILES;

    static {
        Logger.tagWithPrefix("WrkDbPathHelper");
        // SQLite companion files: rollback journal, shared-memory file and write-ahead log.
        DATABASE_EXTRA_FILES = new String[]{"-journal", "-shm", "-wal"};
    }
}
