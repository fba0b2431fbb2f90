package com.ralrazo.event.miagenda;

import java.util.concurrent.atomic.AtomicBoolean;

/** Set once the first initialization callback has run (DispatchLambda 17 resumes only then). */
public final class InitState {
    public static final AtomicBoolean initCompleted = new AtomicBoolean(false);

    private InitState() {
    }
}
