package com.ralrazo.event.miagenda;

/** The job DispatchLambda3 kind 1 is built with; that kind only checks its type. */
public interface PendingJob {
}
