/*
 * Supplies a fragment's view-model factory lazily: each invoke resolves the owner Lazy, then takes
 * that owner's default factory or falls back to the fragment's own.
 */
package com.ralrazo.event.miagenda;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Kind 13: a fragment's view-model factory, the owner's default one when it has one, else the
 * fragment's own.
 */
public final class IndexedLambda implements Function0 {
    public final int kind;
    public final Fragment fragment;
    public final Lazy owner;

    public IndexedLambda(int kind, Fragment fragment, Lazy owner) {
        this.kind = kind;
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // getValue may create the owner on its first call; the kind field plays no part in which
        // factory is chosen.
        Object storeOwner = owner.getValue();
        return storeOwner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelProviderFactory()
                : fragment.getDefaultViewModelProviderFactory();
    }
}
