/*
 * Pairs an owner with its view-model store in a ScopedProvider; an owner that is not a Result3
 * throws ClassCastException.
 */
package com.ralrazo.event.miagenda;

public abstract class ViewModelHelper {
    public static ScopedProvider createProvider(InitResult viewModelStoreOwner) {
        return new ScopedProvider(viewModelStoreOwner, ((Result3) viewModelStoreOwner).getViewModelStore());
    }
}
