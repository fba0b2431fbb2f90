package com.ralrazo.event.miagenda;

import com.ralrazo.event.miagenda.Activity.MainAct;

/**
 * The UI steps of MainAct's calendar syncs (MainViewActions, CalendarSyncAction), by kind: 4 ends
 * a finished refresh's spinner; 6 and 9 follow a change of the synced calendars, so pull to refresh
 * is offered or withdrawn; 7, 8, 10 and 11 come after a sync step and reload the open view.
 */
public final class MainActRunnable implements Runnable {
    public final MainAct activity;
    public final int kind;

    public MainActRunnable(MainAct activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        MainAct activity = this.activity;
        switch (this.kind) {
            case 4:
                activity.getBinding().swipeRefresh.setRefreshing(false);
                return;
            case 6:
            case 9:
                activity.updatePullToRefresh();
                return;
            default:
                activity.onUiRefresh();
                return;
        }
    }
}
