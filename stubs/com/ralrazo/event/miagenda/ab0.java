// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (not served here): the activated
// values, read by key; a key with no value gives "", so the app's own defaults stand.
package com.ralrazo.event.miagenda;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Properties;
import java.util.concurrent.Executor;

public final class ab0 {
    public final Executor OooO0O0;
    public final nm OooO0o0;
    private Properties activated = new Properties();

    public ab0(nm fetchHandler) {
        this.OooO0o0 = fetchHandler;
        this.OooO0O0 = fetchHandler.OooO0OO;
    }

    public final synchronized String OooO00o(String key) {
        return activated.getProperty(key, "");
    }

    /** Makes the last fetched values the active ones; true when they differ from those before. */
    public final Task<Boolean> activate() {
        Properties fetched = OooO0o0.OooO0o.fetched;
        synchronized (this) {
            if (fetched == null || fetched.equals(activated)) {
                return Tasks.forResult(false);
            }
            activated = fetched;
        }
        return Tasks.forResult(true);
    }
}
