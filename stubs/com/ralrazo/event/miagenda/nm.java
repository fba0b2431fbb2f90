// Stand-in for Firebase Remote Config's fetch handler (not served here). There is no config
// server: a fetch reads the settings file named by the system property miagenda.remote_config
// (default stubs/remote_config.properties, from the working directory). No file means no values.
package com.ralrazo.event.miagenda;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class nm {
    /** Default minimum fetch interval in seconds (12 hours). */
    public static final long OooOO0 = 43200;

    public final Executor OooO0OO = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "remote-config");
        thread.setDaemon(true);
        return thread;
    });
    public final FetchCache OooO0o = new FetchCache();
    public final Metadata OooO0oo;
    /** Custom headers sent with each fetch. */
    public final Map<String, String> OooO = new HashMap<>();

    public nm(Context context) {
        this.OooO0oo = new Metadata(context.getSharedPreferences("frc_firebase_settings", Context.MODE_PRIVATE));
    }

    public final Properties fetch() throws IOException {
        Properties values = new Properties();
        File file = new File(System.getProperty("miagenda.remote_config", "stubs/remote_config.properties"));
        if (file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            }
        }
        return values;
    }

    /** The last fetched values and when they came. */
    public static final class FetchCache {
        public volatile Properties fetched;
        public volatile long fetchTimeMillis;

        public final Task<Properties> OooO0O0() {
            return Tasks.forResult(fetched);
        }
    }

    public static final class Metadata {
        public final SharedPreferences OooO00o;

        public Metadata(SharedPreferences preferences) {
            this.OooO00o = preferences;
        }
    }
}
