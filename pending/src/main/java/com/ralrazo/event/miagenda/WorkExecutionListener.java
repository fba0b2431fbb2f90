/*
 * Reacts to an execution event by packaging the message together with the work list, configuration
 * and database into a CompositeRunnable and submitting it to the SerialExecutor. onExecuted does
 * not run the task itself; it only submits it.
 */
package com.ralrazo.event.miagenda;

import androidx.work.impl.WorkDatabase;

import java.util.List;

public final class WorkExecutionListener implements Subscriber {
    public final SerialExecutor executor;
    public final WorkConfiguration processor;
    public final WorkDatabase database;
    public final List work;

    public WorkExecutionListener(SerialExecutor executor, List list, WorkConfiguration configuration, WorkDatabase workDatabase) {
        this.executor = executor;
        this.work = list;
        this.processor = configuration;
        this.database = workDatabase;
    }

    @Override
    public final void onExecuted(final Message2 message2, boolean z) {
        final WorkConfiguration configuration = this.processor;
        final WorkDatabase workDatabase = this.database;
        final List list = this.work;
        // Every task built here shares the list, configuration and database given to the
        // constructor, plus the message from this call.
        CompositeRunnable task = new CompositeRunnable(list, message2, configuration, workDatabase, 2);
        this.executor.execute(task);
    }
}
