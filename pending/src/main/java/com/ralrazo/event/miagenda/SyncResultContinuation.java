/*
 * Implements the two continuations that run after a fetch for the owner. then(Object) waits for
 * the tasks from the clients in owner fields OooO0OO and OooO0Oo, then continues with a
 * TaskCallback on the executor in OooO0O0. then(Task) applies a finished ConfigSnapshot: it clears
 * the cached task and stored file, refreshes ConfigCache entries and sends a CalendarWriter task
 * to every dispatcher. It reports only whether the incoming task succeeded.
 */
package com.ralrazo.event.miagenda;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;

public final class SyncResultContinuation implements SuccessContinuation, Continuation {
    public final ab0 owner;

    public SyncResultContinuation(ab0 firebaseRemoteConfig) {
        this.owner = firebaseRemoteConfig;
    }

    @Override
    public Object then(Task task) {
        ab0 firebaseRemoteConfig = this.owner;
        firebaseRemoteConfig.getClass();
        boolean z;
        if (task.isSuccessful()) {
            CacheClient cacheClient = firebaseRemoteConfig.OooO0OO;
            // The cached task is reset before the stored file is deleted, and each change is made
            // under that object's own lock.
            synchronized (cacheClient) {
                cacheClient.cachedTask = Tasks.forResult(null);
            }
            StorageClient storageClient = cacheClient.storageClient;
            synchronized (storageClient) {
                storageClient.context.deleteFile(storageClient.fileName);
            }
            // A null result skips the cache and dispatch steps but still returns true.
            ConfigSnapshot configSnapshot = (ConfigSnapshot) task.getResult();
            if (configSnapshot != null) {
                JSONArray jSONArray = configSnapshot.entries;
                ConfigCache configCache = firebaseRemoteConfig.OooO00o;
                if (configCache != null) {
                    try {
                        // Parse or update failures are dropped, and the dispatch below still runs.
                        configCache.replaceAll(ab0.OooO0OO(jSONArray));
                    } catch (JSONException | ConfigUpdateException unused) {
                    }
                }
                AlarmScheduler alarmScheduler = firebaseRemoteConfig.OooO;
                try {
                    // One Task4 is built and shared by all dispatchers, and each dispatcher runs
                    // through the executor; if createTask throws UnknownCodeException, no
                    // dispatcher runs.
                    Task4 task4 = ((CalendarWriter) alarmScheduler.writer).createTask(configSnapshot);
                    for (TaskDispatcher taskDispatcher : (Set<TaskDispatcher>) alarmScheduler.dispatchers) {
                        ((Executor) alarmScheduler.executor).execute(new TaskRunnable3(taskDispatcher, task4, 1));
                    }
                } catch (UnknownCodeException unused2) {
                }
            }
            z = true;
        } else {
            z = false;
        }
        return Boolean.valueOf(z);
    }

    @Override
    public Task then(Object obj) {
        Task[] taskArr = new Task[2];
        ab0 firebaseRemoteConfig = this.owner;
        Task primaryTask = firebaseRemoteConfig.OooO0OO.get();
        taskArr[0] = primaryTask;
        Task secondaryTask = firebaseRemoteConfig.OooO0Oo.get();
        taskArr[1] = secondaryTask;
        // whenAllComplete finishes once both tasks finish, whether they succeed or fail, so the
        // callback receives both original tasks to inspect.
        Task whenAllComplete = Tasks.whenAllComplete(taskArr);
        TaskCallback callback = new TaskCallback(firebaseRemoteConfig, primaryTask, secondaryTask, 3);
        return whenAllComplete.continueWithTask(firebaseRemoteConfig.OooO0O0, callback);
    }
}
