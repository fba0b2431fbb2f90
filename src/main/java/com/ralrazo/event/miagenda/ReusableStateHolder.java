/*
 * ActivityUtils subclass holding one ReusableState, created with each instance.
 */
package com.ralrazo.event.miagenda;

public final class ReusableStateHolder extends ActivityUtils {
    public final ReusableState stateHolder = new ReusableState();
}
