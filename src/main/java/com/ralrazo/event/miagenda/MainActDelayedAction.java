package com.ralrazo.event.miagenda;

import com.ralrazo.event.miagenda.Activity.MainAct;

/**
 * Posted 300 ms after the FAB's new event (1) or new task (2) opens its editor
 * (MainActClickHandler 21 and 25): the FAB's event/task menu closes behind it.
 */
public final class MainActDelayedAction implements Runnable {
    public final MainAct activity;
    public final int kind;

    public MainActDelayedAction(MainAct activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                this.activity.hideSearchViews();
                return;
        }
    }
}
