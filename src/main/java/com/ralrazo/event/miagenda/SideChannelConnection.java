/*
 * Keeps per-component connection state in public mutable fields: whether it is bound, the
 * side-channel interface, a queue of pending tasks and a retry counter. The class holds no logic,
 * so all changes and their order are up to the code that uses it.
 */
package com.ralrazo.event.miagenda;

import android.content.ComponentName;
import android.support.v4.app.INotificationSideChannel;

import java.util.ArrayDeque;

/** Holds a connection to the side channel for a given component. */
public final class SideChannelConnection {
    public final ComponentName componentName;
    public boolean bound = false;
    public INotificationSideChannel sideChannel;
    public final ArrayDeque pendingTasks = new ArrayDeque();
    public int retryCount = 0;

    public SideChannelConnection(ComponentName componentName) {
        this.componentName = componentName;
    }
}
