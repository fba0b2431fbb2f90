// Stand-in for Firebase Remote Config's activate step (not served here).
package com.ralrazo.event.miagenda;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public final class za0 implements SuccessContinuation<Object, Boolean> {
    public final ab0 config;

    public za0(ab0 config) {
        this.config = config;
    }

    @Override
    public Task<Boolean> then(Object unused) {
        return config.activate();
    }
}
