/*
 * Lazily builds and caches one DiffCallback per holder. The first getDataStore call creates it
 * from the caller's application context, the migration list produced for that context, a
 * corruption handler and a coroutine scope. Later calls return the cached instance without taking
 * the lock.
 */
package com.ralrazo.event.miagenda;

import android.content.Context;

import java.util.List;

public final class DataStoreHolder {
    /**
     * Volatile so the unlocked read in getDataStore sees an instance fully assigned by another
     * thread.
     */
    public volatile DiffCallback database;
    public final String name;
    public final AutoSizeBase corruptionHandler;
    public final ValueMapper produceMigrations;
    public final CoroutineScope scope;
    public final Object lock;

    public DataStoreHolder(String str, AutoSizeBase autoSizeBase, ValueMapper valueMapper, CoroutineScope coroutineScope) {
        Intrinsics.checkNotNullParameter(str, "name");
        this.name = str;
        this.corruptionHandler = autoSizeBase;
        this.produceMigrations = valueMapper;
        this.scope = coroutineScope;
        this.lock = new Object();
    }

    public final DiffCallback getDataStore(Object obj, ExtendedCallback extendedCallback) {
        // The receiver must be a Context; any other object fails this cast with
        // ClassCastException.
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "thisRef");
        Intrinsics.checkNotNullParameter(extendedCallback, "property");
        DiffCallback diffCallback = this.database;
        if (diffCallback == null) {
            // Double-checked creation of the single instance
            synchronized (this.lock) {
                if (this.database == null) {
                    Context applicationContext = context.getApplicationContext();
                    ValueProvider2 valueProvider2 = this.corruptionHandler;
                    ValueMapper valueMapper = this.produceMigrations;
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                    // Migrations are produced once, inside the lock, from the application context
                    // rather than the passed one.
                    List list = (List) valueMapper.invoke(applicationContext);
                    CoroutineScope coroutineScope = this.scope;
                    Action2 action2 = new Action2(14, applicationContext, this);
                    Intrinsics.checkNotNullParameter(list, "migrations");
                    DispatchLambda3 dispatchLambda3 = new DispatchLambda3(action2, 20);
                    // A null corruption handler is replaced by a default OneSignalLogger.
                    if (valueProvider2 == null) {
                        valueProvider2 = new OneSignalLogger(6);
                    }
                    // Assigned only while holding the lock and after the inner null check, so
                    // concurrent first calls still create a single instance.
                    this.database = new DiffCallback(new DataStoreRegistry(dispatchLambda3, ListUtils.listOf(new ListEmitterCoroutine(list, null)), valueProvider2, coroutineScope));
                }
                diffCallback = this.database;
                Intrinsics.checkNotNull(diffCallback);
            }
        }
        return diffCallback;
    }
}
