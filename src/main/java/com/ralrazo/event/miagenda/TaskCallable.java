package com.ralrazo.event.miagenda;

import java.util.concurrent.Callable;

/**
 * The background work of a BackgroundTask, run by its CallbackFutureTask.
 */
public interface TaskCallable extends Callable {
}
