/*
 * Completes a session load. On success it stores the loaded AlarmScheduler, builds a
 * FragmentHomeBinding from it, moves the session to status 1 and hands the queued pending entries
 * to a TaskRunnable2 posted on the session handler. On failure it passes the error to the
 * session's fail method.
 */
package com.ralrazo.event.miagenda;

import android.os.Build;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;

public final class SessionCallback extends LoadCallback {
    public final StateHolder state;

    public SessionCallback(StateHolder state) {
        this.state = state;
    }

    @Override
    public final void onSuccess(AlarmScheduler settingsData) {
        this.state.cache = settingsData;
        // API 34 and later use Api34Impl's default; older releases use ViewFinder's default.
        this.state.settingsCache = new FragmentHomeBinding((AlarmScheduler) this.state.cache, ((SessionState) this.state.listeners).source, ((SessionState) this.state.listeners).config, Build.VERSION.SDK_INT >= 34 ? Api34Impl.createDefault() : ViewFinder.createDefault());
        SessionState session = (SessionState) this.state.listeners;
        session.getClass();
        ArrayList arrayList = new ArrayList();
        ((ReadWriteLock) session.lock).writeLock().lock();
        try {
            session.status = 1;
            arrayList.addAll(session.pending);
            session.pending.clear();
        } finally {
            ((ReadWriteLock) session.lock).writeLock().unlock();
        }
        // The post runs after unlocking and sends the local copy, so later changes to
        // session.pending do not affect the list already handed over.
        session.handler.post(new TaskRunnable2(arrayList, session.status, null));
    }

    @Override
    public final void onFailure(Throwable th) {
        ((SessionState) this.state.listeners).fail(th);
    }
}
