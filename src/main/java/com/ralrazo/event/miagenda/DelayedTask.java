package com.ralrazo.event.miagenda;

import com.ralrazo.event.miagenda.Activity.MainAct;

/**
 * Runs on the UI thread once a load has ended (kind 3: the default event type was checked,
 * MainViewActions; a month-day page got new month data, MonthDayFragment): the main screen's
 * pull-to-refresh spinner stops. It holds no screen of its own, so it reaches the current MainAct.
 */
public final class DelayedTask implements Runnable {
    public final int kind;

    public DelayedTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                MainAct activity = MainAct.instance;
                if (activity != null) {
                    activity.getBinding().swipeRefresh.setRefreshing(false);
                }
                return;
        }
    }
}
