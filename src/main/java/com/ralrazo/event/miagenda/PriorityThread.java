/*
 * Thread named "fonts-androidx" that sets its own priority to 10 before running its target.
 */
package com.ralrazo.event.miagenda;

import android.os.Process;

public final class PriorityThread extends Thread {
    public final int priority;

    @Override
    public final void run() {
        // The one-argument setThreadPriority applies to the calling thread, so it must run here on
        // the new thread, not in the constructor.
        Process.setThreadPriority(this.priority);
        super.run();
    }

    public PriorityThread(Runnable target) {
        super(target, "fonts-androidx");
        this.priority = 10;
    }
}
