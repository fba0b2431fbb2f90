/*
 * Immutable pairing of a LifecycleOwner with a SavedStateOwner, both set once in the constructor
 * and never reassigned.
 */
package com.ralrazo.event.miagenda;

import androidx.lifecycle.LifecycleOwner;

public final class ResultPair {
    public final LifecycleOwner first;
    public final SavedStateOwner second;

    public ResultPair(LifecycleOwner initResult, SavedStateOwner savedStateOwner) {
        this.first = initResult;
        this.second = savedStateOwner;
    }
}
