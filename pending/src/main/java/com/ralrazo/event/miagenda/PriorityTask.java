/*
 * Runnable whose work depends on kind. Kind 0 lowers the thread's priority and runs doWork, and
 * kind 1 only sets the Java thread priority. Any other kind clears the session start, resets the
 * three channels, waits for one result from a request, marks the channels synced and ends in
 * onSyncDone. Subclasses supply doWork and onSyncDone, and kind is fixed at construction.
 */
package com.ralrazo.event.miagenda;

import java.util.concurrent.ArrayBlockingQueue;

public abstract class PriorityTask implements Runnable {
    public final int kind;

    public PriorityTask(int kind) {
        this.kind = kind;
    }

    public abstract void doWork();

    public abstract void onSyncDone();

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                android.os.Process.setThreadPriority(10);
                doWork();
                return;
            case 1:
                Thread.currentThread().setPriority(10);
                return;
            default:
                synchronized (SessionLocks.SESSION_LOCK) {
                    // Written under SESSION_LOCK, so code synchronizing on the same lock sees the
                    // reset.
                    SessionManager.getInstance().lastSessionStart = 0L;
                }
                // With no value here, the whole reset is skipped and onSyncDone runs at once.
                if (com.onesignal.oo0o0Oo.OooOOoo() == null) {
                    onSyncDone();
                } else {
                    com.onesignal.oo0o0Oo.OooO0Oo = com.onesignal.oo0o0Oo.OooOOo0(com.onesignal.oo0o0Oo.OooO0O0_2);
                    OneSignalHelper.getPushChannel().resetState();
                    OneSignalHelper.getEmailChannel().resetState();
                    OneSignalHelper.getSmsChannel().resetState();
                    try {
                        // Capacity is one, and only QueueCallback receives this queue, so take
                        // blocks this thread until that callback puts a value.
                        ArrayBlockingQueue queue = new ArrayBlockingQueue(1);
                        com.onesignal.OooOOO.OooO0Oo(com.onesignal.oo0o0Oo.OooO0O0_2, false, false, new QueueCallback(queue));
                        Object take = queue.take();
                        // Any other result type is ignored.
                        if (take instanceof ActionTarget) {
                            OneSignalHelper.addObserver((ActionTarget) take);
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    OneSignalHelper.getPushChannel().setSynced(true);
                    OneSignalHelper.getEmailChannel().setSynced(true);
                    OneSignalHelper.getSmsChannel().setSynced(true);
                    MiscViewHolder holder = com.onesignal.oo0o0Oo.OooOOO0();
                    holder.getClass();
                    if (!com.onesignal.oo0o0Oo.OooOOO_2) {
                        com.onesignal.OooO0o cfg = ((SettingsLoader) holder.tertiary).getAttributedSession();
                        // OooOOO0 runs only when the flag is false and the counter has reached the
                        // cfg.OooO00o threshold.
                        if (cfg.OooO0o0() >= cfg.OooO00o) {
                            cfg.OooOOO0();
                        }
                    }
                    onSyncDone();
                }
        }
    }
}
