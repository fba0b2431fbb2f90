package com.ralrazo.event.miagenda;

/**
 * The states a coroutine scheduler worker thread moves through: holding a CPU permit, running a
 * blocking task, parking, dormant in the pool, or terminated.
 */
public enum ThreadState {
    CPU_ACQUIRED,
    BLOCKING,
    PARKING,
    DORMANT,
    TERMINATED
}
