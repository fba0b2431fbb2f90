/*
 * Keeps an ordered list of menu providers plus, for each provider, one binding between a lifecycle
 * source and an observer. The two-argument add puts the provider in the list, runs the invalidate
 * callback so the menu is rebuilt, and attaches a LambdaObserver. The three-argument add only
 * attaches a MenuStateObserver with the given state; it neither lists the provider nor
 * invalidates. Both overloads first detach any binding already stored for that provider, so one
 * provider keeps one observer. Selection asks providers in insertion order and stops at the first
 * that handles the item.
 */
package com.ralrazo.event.miagenda;

import android.view.MenuItem;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MenuProviderRegistry {
    /**
     * A copy-on-write list gives onMenuItemSelected an iteration snapshot, so a handler that adds
     * or removes providers mid-loop does not disturb the walk.
     */
    public final CopyOnWriteArrayList menuProviders = new CopyOnWriteArrayList();
    /**
     * Keyed by provider; each value is the ListenerBinding whose observer must be removed from its
     * source before it is replaced or dropped.
     */
    public final HashMap providerLifecycles = new HashMap();
    public final Runnable invalidateMenuCallback;

    public MenuProviderRegistry(Runnable runnable) {
        this.invalidateMenuCallback = runnable;
    }

    public final void addMenuProvider(MenuItemProvider menuProvider, InitResult initResult) {
        this.menuProviders.add(menuProvider);
        this.invalidateMenuCallback.run();
        Source lifecycle = initResult.getLifecycle();
        HashMap hashMap = this.providerLifecycles;
        // The old binding is detached before the new one is stored, so re-adding a provider does
        // not leave a second observer registered on the old source.
        ListenerBinding listenerBinding = (ListenerBinding) hashMap.remove(menuProvider);
        if (listenerBinding != null) {
            listenerBinding.source.removeObserver(listenerBinding.target);
            listenerBinding.target = null;
        }
        LambdaObserver observer = new LambdaObserver(1, this, menuProvider);
        hashMap.put(menuProvider, new ListenerBinding(lifecycle, observer));
    }

    public final void addMenuProvider(MenuItemProvider menuProvider, InitResult initResult, LifecycleState lifecycleState) {
        Source lifecycle = initResult.getLifecycle();
        HashMap hashMap = this.providerLifecycles;
        ListenerBinding listenerBinding = (ListenerBinding) hashMap.remove(menuProvider);
        if (listenerBinding != null) {
            listenerBinding.source.removeObserver(listenerBinding.target);
            listenerBinding.target = null;
        }
        MenuStateObserver observer = new MenuStateObserver(this, lifecycleState, menuProvider);
        hashMap.put(menuProvider, new ListenerBinding(lifecycle, observer));
    }

    /**
     * Returns true as soon as one provider's fragment consumes the item; returns false if none
     * does, including when the list is empty.
     */
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        Iterator it = this.menuProviders.iterator();
        while (it.hasNext()) {
            // Every provider is cast to FragmentHolder, so a provider of another type throws
            // ClassCastException here.
            if (((FragmentHolder) ((MenuItemProvider) it.next())).fragment.handleMenuItem(menuItem)) {
                return true;
            }
        }
        return false;
    }

    public final void removeMenuProvider(MenuItemProvider menuProvider) {
        this.menuProviders.remove(menuProvider);
        ListenerBinding listenerBinding = (ListenerBinding) this.providerLifecycles.remove(menuProvider);
        if (listenerBinding != null) {
            listenerBinding.source.removeObserver(listenerBinding.target);
            listenerBinding.target = null;
        }
        // Invalidation runs after the list and observer are cleared, so the rebuilt menu no longer
        // includes this provider.
        this.invalidateMenuCallback.run();
    }
}
