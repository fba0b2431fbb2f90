/*
 * An Executor type that adds no methods of its own.
 */
package com.ralrazo.event.miagenda;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
