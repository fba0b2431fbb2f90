/*
 * Four states in declaration order, with ordinals IDLE 0, QUEUING 1, QUEUED 2 and RUNNING 3.
 */
package com.ralrazo.event.miagenda;

public enum TaskState {
    IDLE,
    QUEUING,
    QUEUED,
    RUNNING
}
