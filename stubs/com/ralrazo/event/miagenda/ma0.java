// Stand-in for Firebase's direct executor (not served here): runs each task on the calling thread.
package com.ralrazo.event.miagenda;

import java.util.concurrent.Executor;

public enum ma0 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
