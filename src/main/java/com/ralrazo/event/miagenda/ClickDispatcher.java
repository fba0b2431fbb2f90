/*
 * Click listener that passes one fixed ReminderEntity to one of two callbacks on EventCallbacks.
 * The mode chosen at construction picks the callback. The clicked view itself is ignored.
 */
package com.ralrazo.event.miagenda;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {
    // 0 dispatches to the primary click callback, any other value to the alternate one
    public final int mode;
    public final EventCallbacks owner;
    public final ReminderEntity item;

    public ClickDispatcher(EventCallbacks owner, ReminderEntity item, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                EventCallbacks owner = this.owner;
                // This throws if owner is null, before any callback runs.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ReminderEntity item = this.item;
                // The item passed on is the one captured at construction.
                owner.onItemClick.invoke(item);
                return;
            }
            default: {
                EventCallbacks owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ReminderEntity item = this.item;
                owner.onItemAlternateClick.invoke(item);
                return;
            }
        }
    }
}
