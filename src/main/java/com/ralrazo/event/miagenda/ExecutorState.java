/*
 * Lists six executor states, from shut down through inactive and idle to pending work.
 */
package com.ralrazo.event.miagenda;

public enum ExecutorState {
   ShutDown,
   ShuttingDown,
   Inactive,
   InactivePendingWork,
   Idle,
   PendingWork
}
