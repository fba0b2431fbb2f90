package com.ralrazo.event.miagenda;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

public final class SelectableExecutor implements Executor {

    public final int kind;

    public SelectableExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public final void execute(Runnable command) {
        // Kind 0 sends the task to the shared I/O executor and 1 hands it to
        // the main thread. Any other value runs it inline on the caller's thread.
        switch (kind) {
            case 0: {
                ArchTaskExecutor.getInstance().executeOnDiskIO(command);
            }
            break;
            case 1: {
                ArchTaskExecutor.getInstance().postToMainThread(command);
            }
            break;
            default: {
                command.run();
            }
        }
    }
}
