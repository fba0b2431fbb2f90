package com.ralrazo.event.miagenda;

/**
 * Holds two values set once; the constructor accepts null for either.
 */
public final class ResultPair {
    public final InitResult first;
    public final SavedStateOwner second;

    public ResultPair(InitResult initResult, SavedStateOwner savedStateOwner) {
        this.first = initResult;
        this.second = savedStateOwner;
    }
}
