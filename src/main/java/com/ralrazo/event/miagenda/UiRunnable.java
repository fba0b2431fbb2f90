package com.ralrazo.event.miagenda;

import com.ralrazo.event.miagenda.Activity.MainAct;

/**
 * MainAct's runnables, by kind: 0 runs at start on its own thread and checks the default event
 * type (MainAct.syncIfNeeded); 3 is onUiRefresh: the pull-to-refresh spinner stops and the open
 * view reloads its pages (notifyCurrentFragment).
 */
public final class UiRunnable implements Runnable {
    public final MainAct activity;
    public final int kind;

    public UiRunnable(MainAct activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        MainAct activity = this.activity;
        switch (this.kind) {
            case 0:
                MainAct.syncIfNeeded(activity);
                return;
            default:
                activity.getBinding().swipeRefresh.setRefreshing(false);
                activity.notifyCurrentFragment();
                return;
        }
    }
}
