/*
 * Static helpers that read a session id from a SessionSource, null-check arguments, and move the
 * WorkManager database out of the default database directory. migrateWorkDatabase acts only if the
 * main database file exists there. It then maps each old path to the same name under the no-backup
 * directory and renames every old file that exists. The old paths are the main file plus one
 * sidecar for each suffix in DATABASE_EXTRA_FILES.
 */
package com.ralrazo.event.miagenda;

import android.app.Activity;
import android.content.Context;

import com.microsoft.clarity.models.PageMetadata;
import com.microsoft.clarity.models.SessionMetadata;
import com.microsoft.clarity.models.telemetry.ErrorType;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class SessionUtilsKt {
    /**
     * Returns null when either the page metadata or its session metadata is missing.
     */
    public static String findSessionId(SessionSource sessionSource) {
        PageMetadata pageMetadata = sessionSource.getPageMetadata();
        if (pageMetadata != null) {
            SessionMetadata sessionMetadata = pageMetadata.getSessionMetadata();
            if (sessionMetadata != null) {
                return sessionMetadata.getSessionId();
            }
        }
        return null;
    }

    /**
     * This only throws on a null activity and has no other effect.
     */
    public static void requireActivity(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    public static void validateException(Exception exc, ErrorType errorType) {
        Intrinsics.checkNotNullParameter(exc, "exception");
        Intrinsics.checkNotNullParameter(errorType, "errorType");
    }

    // Moves the WorkManager database and its sidecar files into the no-backup directory.
    public static final void migrateWorkDatabase(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        File databasePath = context.getDatabasePath("androidx.work.workdb");
        Intrinsics.checkNotNullExpressionValue(databasePath, "context.getDatabasePath(WORK_DATABASE_NAME)");
        if (databasePath.exists()) {
            DateUtils logger = DateUtils.get();
            String[] suffixes = WorkDbPaths.DATABASE_EXTRA_FILES;
            logger.getClass();
            File oldDatabasePath = context.getDatabasePath("androidx.work.workdb");
            Intrinsics.checkNotNullExpressionValue(oldDatabasePath, "context.getDatabasePath(WORK_DATABASE_NAME)");
            File noBackupFile = new File(NoBackupDirProvider.INSTANCE.getNoBackupFilesDir(context), "androidx.work.workdb");
            String[] sidecarSuffixes = WorkDbPaths.DATABASE_EXTRA_FILES;
            int capacity = MapsKt.mapCapacity(sidecarSuffixes.length);
            // The capacity is raised to at least 16, so a small suffix count still gets a 16-slot
            // map.
            int initialCapacity = capacity < 16 ? 16 : capacity;
            Map pathMap = new LinkedHashMap<>(initialCapacity);
            for (String sidecar : sidecarSuffixes) {
                // Each sidecar path is the full database path with the suffix appended, so suffix
                // S on path P gives P followed by S.
                File oldFile = new File(oldDatabasePath.getPath() + sidecar);
                File newFile = new File(noBackupFile.getPath() + sidecar);
                pathMap.put(oldFile, newFile);
            }
            // Kotlin's plus keeps insertion order and appends the main database pair last, so the
            // sidecars are renamed before the main file.
            Map migrationMap = (Map) MapsKt.plus(pathMap, new Pair(oldDatabasePath, noBackupFile));
            for (Map.Entry oldAndNew : (Set<Map.Entry>) migrationMap.entrySet()) {
                File oldFile = (File) oldAndNew.getKey();
                File newFile = (File) oldAndNew.getValue();
                // Old files that are missing are skipped, so running this again after a partial
                // move only handles what is left.
                if (oldFile.exists()) {
                    if (newFile.exists()) {
                        DateUtils existsLogger = DateUtils.get();
                        String[] existsSuffixes = WorkDbPaths.DATABASE_EXTRA_FILES;
                        newFile.toString();
                        existsLogger.getClass();
                    }
                    // The rename is attempted even when the target already exists. A failed rename
                    // leaves the old file in place, and the loop goes on to the next pair without
                    // throwing.
                    boolean renamed = oldFile.renameTo(newFile);
                    if (renamed) {
                        oldFile.toString();
                        newFile.toString();
                    } else {
                        oldFile.toString();
                        newFile.toString();
                    }
                    DateUtils resultLogger = DateUtils.get();
                    String[] resultSuffixes = WorkDbPaths.DATABASE_EXTRA_FILES;
                    resultLogger.getClass();
                }
            }
        }
    }
}
