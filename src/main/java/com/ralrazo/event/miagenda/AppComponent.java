/*
 * Acts as the application-level Hilt component: it keeps the application context module and a
 * lazily created, cached database provider, and assembles reminder schedulers from them. Each
 * createReminderScheduler call looks up the application twice through the module, fetches the
 * AlarmManager system service, takes the DAO from the shared database and passes all three to a
 * new ReminderScheduler. Activity-retained builders receive this component so lower scopes can
 * reach the same providers.
 */
package com.ralrazo.event.miagenda;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;

import com.ralrazo.Caller.CDB.CallEndDB;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Set;

public final class AppComponent extends AppEntryPoint {

    public final ApplicationContextModule module;
    public final Provider dbProvider;
    public final AppComponent self = this;

    public AppComponent(ApplicationContextModule module) {
        this.module  = module;
        // DoubleCheck caches the first database built, so every later get() in
        // createReminderScheduler returns that same instance.
        this.dbProvider = DoubleCheck.provider(new CallEndDbProvider(this));
    }

    @Override public final Set getDisableFragmentGetContextFix() {
        int curLevel = Logger2.level;
        return DisabledFragmentFixes.fixes;
    }

    @Override public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Hands the retained builder this component, which gives activity scopes access to the
        // shared database provider.
        return new HiltRetainedBuilder(self);
    }

    @Override public final ServiceComponentBuilder serviceComponentBuilder() {
        return new ResultHolder(7, false);
    }

    public final ReminderScheduler createReminderScheduler() {
        Context     app        = ApplicationContextModule_ProvideApplicationFactory.provideApplication(module);
        Intrinsics.checkNotNullParameter(app, "application");
        Context     appContext = app.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");
        Context     ctx        = Preconditions.checkNotNullFromProvides(appContext);

        Application app2       = ApplicationContextModule_ProvideApplicationFactory.provideApplication(module);
        Intrinsics.checkNotNullParameter(app2, "application");
        // A null result throws at the next check instead of being passed into the scheduler.
        Object      svcObj     = androidx.core.content.ContextCompat.getSystemService(app2, AlarmManager.class);
        Intrinsics.checkNotNull(svcObj);
        AlarmManager alarm     = Preconditions.checkNotNullFromProvides((AlarmManager) svcObj);

        CallEndDB db = (CallEndDB) dbProvider.get();
        Intrinsics.checkNotNullParameter(db, "db");
        ReminderDao reminderDao   = Preconditions.checkNotNullFromProvides(db.callEndDao());

        return new ReminderScheduler(ctx, alarm, reminderDao);
    }

    /**
     * The reminders store that the Hilt receivers take: a ReminderScheduler on the shared database.
     */
    public final ReminderRepository reminderRepository() {
        // A fresh scheduler is built per call; only the database behind its DAO is shared between
        // them.
        return createReminderScheduler();
    }
}
