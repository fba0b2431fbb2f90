package com.ralrazo.event.miagenda;

import com.ralrazo.event.miagenda.Activity.TaskAct;

/**
 * A TaskAct step for the UI thread: 3 (after a delete) closes the screen, any other kind shows the
 * task's completion state again.
 */
public final class TaskActRunnable implements Runnable {
    public final TaskAct act;
    public final int kind;

    public TaskActRunnable(TaskAct act, int kind) {
        this.act = act;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 3) {
            act.finish();
        } else {
            act.updateCompletionButton();
        }
    }
}
