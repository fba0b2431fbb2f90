/*
 * A Dagger provider that picks what to build by id: 0 gives a ReminderViewModel made from the
 * module's repository, and 1 gives a ProvidedInstance. Each get call makes a new object.
 */
package com.ralrazo.event.miagenda;

import dagger.internal.Provider;

public final class ProviderFactory implements Provider {
    public final int id;
    public final AppComponent module;

    public ProviderFactory(AppComponent module, int id) {
        this.module = module;
        this.id = id;
    }

    @Override
    public final Object get() {
        int i = this.id;
        if (i == 0) {
            return new ReminderViewModel(this.module.reminderRepository());
        }
        if (i == 1) {
            return new ProvidedInstance();
        }
        // Any other id fails with an AssertionError that carries the id.
        throw new AssertionError(this.id);
    }
}
