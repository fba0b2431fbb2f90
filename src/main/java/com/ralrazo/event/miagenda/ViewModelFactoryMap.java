/*
 * Supplies the view model maps: an empty assisted map, and a map with two class-name keys, each
 * bound to one of the two providers.
 */
package com.ralrazo.event.miagenda;

import dagger.internal.LazyClassKeyMap;

import java.util.Map;

public final class ViewModelFactoryMap extends ViewModelComponentBase {
    public ProviderFactory firstProvider;
    public ProviderFactory secondProvider;

    @Override
    public final Map getHiltViewModelAssistedMap() {
        return CompiledGradient.EMPTY;
    }

    @Override
    public final Map getHiltViewModelMap() {
        int i = ActivityUtils.zeroValue;
        // The 2 is the entry count for the four key and value items that follow.
        return LazyClassKeyMap.of(CompiledGradient.create(2, new Object[]{"com.ralrazo.event.miagenda.ReminderViewModel", this.firstProvider, "com.ralrazo.event.miagenda.ro1", this.secondProvider}, null));
    }
}
