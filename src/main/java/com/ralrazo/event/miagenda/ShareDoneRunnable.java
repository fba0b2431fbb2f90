package com.ralrazo.event.miagenda;

/** Kind 0: once the share chooser is up, the list's action mode ends. */
public final class ShareDoneRunnable implements Runnable {
    public final SelectionAdapter adapter;
    public final int kind;

    public ShareDoneRunnable(SelectionAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void run() {
        adapter.finishActionMode();
    }
}
