/*
 * Singleton that returns the context's no-backup files directory. Android's automatic backup
 * leaves files in that directory out. Both the context argument and the returned directory go
 * through Intrinsics null checks before the directory is handed back.
 */
package com.ralrazo.event.miagenda;

import android.content.Context;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public final class NoBackupDirProvider {

    public static final NoBackupDirProvider INSTANCE = new NoBackupDirProvider();

    @NotNull
    public final File getNoBackupFilesDir(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        File noBackupFilesDir = context.getNoBackupFilesDir();
        Intrinsics.checkNotNullExpressionValue(noBackupFilesDir, "context.noBackupFilesDir");
        return noBackupFilesDir;
    }
}
