/*
 * Builds the call-end database named call_end_demo.db from the application context whenever Dagger
 * asks this provider for it.
 */
package com.ralrazo.event.miagenda;

import android.content.Context;

import com.ralrazo.Caller.CDB.CallEndDB;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CallEndDbProvider implements Provider {
    public final AppComponent module;

    public CallEndDbProvider(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override // dagger.internal.Provider
    public Object get() {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(module.module);
        NullChecks.checkNotNull(context, "context");
        RoomDbBuilder builder = PreferencesHolder.databaseBuilder(context,
                CallEndDB.class, "call_end_demo.db");
        // Builder flags are set before build; this method keeps no cached instance, so each get
        // call builds a new one.
        builder.allowMainThreadQueries = true;
        builder.requireMigration = false;
        builder.allowDestructiveMigrationOnDowngrade = true;
        // The provides-null check throws rather than hand Dagger a null database.
        return (CallEndDB) Preconditions.checkNotNullFromProvides((CallEndDB) builder.build());
    }
}
