// Stand-in for Firebase Remote Config's fetch step (not served here): fetches unless the cached
// values are younger than the minimum fetch interval.
package com.ralrazo.event.miagenda;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.Map;
import java.util.Properties;

public final class jm implements Continuation<Properties, Task<Properties>> {
    public final nm handler;
    public final long minimumFetchIntervalSeconds;
    public final Map<String, String> headers;

    public jm(nm handler, long minimumFetchIntervalSeconds, Map<String, String> headers) {
        this.handler = handler;
        this.minimumFetchIntervalSeconds = minimumFetchIntervalSeconds;
        this.headers = headers;
    }

    @Override
    public Task<Properties> then(Task<Properties> cacheTask) {
        long now = System.currentTimeMillis();
        nm.FetchCache cache = handler.OooO0o;
        Properties cached = cacheTask.isSuccessful() ? cacheTask.getResult() : null;
        if (cached != null && now - cache.fetchTimeMillis < minimumFetchIntervalSeconds * 1000) {
            return Tasks.forResult(cached);
        }
        try {
            // The headers are ignored in this stub and the values come from a local file, whereas
            // the library sends custom headers with its fetch request.
            Properties fetched = handler.fetch();
            cache.fetched = fetched;
            cache.fetchTimeMillis = now;
            return Tasks.forResult(fetched);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
    }
}
