package com.ralrazo.event.miagenda;

import java.util.ArrayList;

/**
 * The waiters of a paused frame clock: FrameAwaiter's mode 1 parks its continuation in waiters
 * while active is false, and its cancel handler (PairCaptureLambda kind 11) takes it out again.
 * The list and the flag are read under lock.
 */
public final class FrameWaiters {
    public final Object lock = new Object();
    public boolean active;
    public final ArrayList waiters = new ArrayList();
}
