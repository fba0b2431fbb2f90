/*
 * Runs one of two file checks on a session, chosen by switchId when called. Id 0 deletes the
 * start-marker file named by session.startMarker in its store's directory. It returns whether the
 * file was deleted, and false on any exception. Any other id tests the event queue's marker file:
 * if present, the file is deleted and the result is true. If absent, the result is true only when
 * a first session id exists and the session checker has data for it.
 */
package com.ralrazo.event.miagenda;

import java.io.File;
import java.util.NavigableSet;
import java.util.concurrent.Callable;

public final class FileTask implements Callable {
    public final int switchId;
    public final SessionState session;

    public FileTask(SessionState sessionList, int switchId) {
        this.switchId = switchId;
        this.session = sessionList;

    }

    @Override
    public final Object call() {

        switch (this.switchId) {

            case 0:
                try {
                    ValuePair removeFile = this.session.startMarker;
                    String str = (String) removeFile.first;
                    FileStore store = (FileStore) removeFile.second;
                    // getClass() throws NullPointerException on a null store, and the catch below
                    // turns that into false.
                    store.getClass();
                    return new File((File) store.directory, str).delete();

                } catch (Exception unused) {
                    return Boolean.FALSE;
                }

            default:
                EventQueue eventQueue = this.session.eventQueue;
                ValuePair pairFile = eventQueue.markerFile;

                String str2 = (String) pairFile.first;
                FileStore storeTwo = (FileStore) pairFile.second;
                // This branch has no catch, so a null store or a failing lookup throws to the
                // caller of call().
                storeTwo.getClass();
                boolean exists = new File((File) storeTwo.directory, str2).exists();
                boolean result = true;

                if (!exists) {
                    // No marker file: fall back to the first known session id.
                    NavigableSet sessionIds = ((SessionIndex) eventQueue.sessionSource.sessions).getSessionIds();
                    String str4;
                    if (!sessionIds.isEmpty()) {
                        str4 = (String) sessionIds.first();
                    } else {
                        str4 = null;
                    }

                    if (str4 == null || !eventQueue.sessionChecker.hasDataForSession(str4)) {
                        result = false;
                    }
                } else {
                    // Marker file present: consume it.
                    String str3 = (String) pairFile.first;
                    storeTwo.getClass();
                    // The delete result is not checked; result stays true whether or not the
                    // marker was removed.
                    new File((File) storeTwo.directory, str3).delete();
                }

                return result;

        }

    }
}
