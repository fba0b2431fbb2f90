package com.ralrazo.event.miagenda;

import java.util.TimerTask;

/**
 * Timer task that removes a key from its owner and then invalidates the owner.
 */
public final class RemoveKeyTask extends TimerTask {

    public final InvalidationOwner owner;
    public final String key;

    public RemoveKeyTask(InvalidationOwner owner, String key) {
        super();
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final void run() {
        InvalidationOwner owner = this.owner;
        // The key is removed before invalidating, so the callback sees the owner without it. This
        // runs on the Timer's thread.
        owner.keys.remove(this.key);
        owner.callback.invalidate();
    }
}
