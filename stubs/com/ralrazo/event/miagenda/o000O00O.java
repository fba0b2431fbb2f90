// Stand-in for Firebase Remote Config's fetch-result step (not served here): the fetched values
// stay in the fetch handler, and the step hands on an empty result.
package com.ralrazo.event.miagenda;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class o000O00O implements SuccessContinuation<Object, Void> {
    public final int kind;

    public o000O00O(int kind) {
        this.kind = kind;
    }

    @Override
    public Task<Void> then(Object result) {
        return Tasks.forResult(null);
    }
}
