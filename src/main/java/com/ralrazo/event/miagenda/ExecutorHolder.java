package com.ralrazo.event.miagenda;

import java.util.concurrent.Executor;

/**
 * The background executor that a SerialExecutor of kind 0 hands its tasks to, one at a time.
 */
public interface ExecutorHolder extends Executor {
}
