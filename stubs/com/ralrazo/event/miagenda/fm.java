// Stand-in for Firebase Remote Config's settings task (not served here): stores the minimum
// fetch interval of the settings in the fetch handler's metadata.
package com.ralrazo.event.miagenda;

import java.util.concurrent.Callable;

public final class fm implements Callable<Void> {
    public final int kind;
    public final ab0 config;
    public final hb0 settings;

    public fm(int kind, ab0 config, hb0 settings) {
        this.kind = kind;
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.OooO0o0.OooO0oo.OooO00o.edit()
                .putLong("minimum_fetch_interval_in_seconds", settings.OooO00o).commit();
        return null;
    }
}
