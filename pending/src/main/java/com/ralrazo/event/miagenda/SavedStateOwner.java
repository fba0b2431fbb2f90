package com.ralrazo.event.miagenda;

/**
 * Adds access to a StateRegistry on top of InitResult.
 */
public interface SavedStateOwner extends InitResult {
    StateRegistry getSavedStateRegistry();
}
