package com.ralrazo.event.miagenda;

import androidx.lifecycle.ViewModel;

import java.io.Closeable;
import java.util.Collection;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Clearing closes the keyed resources first, then the unkeyed ones, and then calls onCleared.
 */
public abstract class ClosableViewModel extends ViewModel {

    public ClosableViewModel() {
        // The store clears a ViewModel through the library, which closes what was added here.
        super.addCloseable(this::clear$lifecycle_viewmodel_release);
    }

    @Nullable
    private final ResourceCloser impl = new ResourceCloser();

    /**
     * Adds a resource under the given key that will be closed whenever the ViewModel is cleared.
     *
     * <p>A resource previously stored under the same key is replaced and closed. If the ViewModel
     * is already cleared, the given resource is closed immediately.
     *
     * @param key a key for this resource, used to restore it in {@link #getCloseable(String)}
     * @param closeable the resource
     */
    public final void addCloseable(@NotNull String key,
                                   @NotNull AutoCloseable closeable) {
        KotlinChecks.checkNotNullParameter(key, "key");
        KotlinChecks.checkNotNullParameter(closeable, "closeable");
        ResourceCloser impl = this.impl;
        if (impl != null) {
            // Once cleared, a new resource is closed at once instead of being stored.
            if (impl.isCleared) {
                ResourceCloser.closeResource(closeable);
            } else {
                AutoCloseable previous;
                synchronized (impl.lock) {
                    previous = (AutoCloseable) impl.keyToCloseables.put(key, closeable);
                }
                // The replaced resource is closed after the lock is released, so its close never
                // runs while the lock is held.
                ResourceCloser.closeResource(previous);
            }
        }
    }

    public void addCloseable(@NotNull AutoCloseable closeable) {
        KotlinChecks.checkNotNullParameter(closeable, "closeable");
        if (impl != null) {
            impl.register(closeable);
        }
    }

    @RuntimeMarker
    public void addCloseable(Closeable closeable) {
        KotlinChecks.checkNotNullParameter(closeable, "closeable");
        if (impl != null) {
            impl.register(closeable);
        }
    }

    /**
     * Closing happens only on the first call. onCleared runs on every call.
     */
    public final void clear$lifecycle_viewmodel_release() {
        ResourceCloser impl = this.impl;
        if (impl != null && !impl.isCleared) {
            // The flag is set before closing, so resources added from now on are closed straight
            // away.
            impl.isCleared = true;
            synchronized (impl.lock) {
                for (AutoCloseable closeable : (Collection<AutoCloseable>) impl.keyToCloseables.values()) {
                    ResourceCloser.closeResource(closeable);
                }
                Iterator iterator = impl.closeables.iterator();
                while (iterator.hasNext()) {
                    ResourceCloser.closeResource((AutoCloseable) iterator.next());
                }
                // Only the unkeyed list is emptied. Keyed entries stay in the map, so getCloseable
                // can still return them after a clear.
                impl.closeables.clear();
            }
        }
        onCleared();
    }

    @SuppressWarnings("TypeParameterUnusedInFormals")
    @Nullable
    public final <T extends AutoCloseable> T getCloseable(@NotNull String key) {
        KotlinChecks.checkNotNullParameter(key, "key");
        ResourceCloser impl = this.impl;
        AutoCloseable closeable;
        if (impl != null) {
            synchronized (impl.lock) {
                closeable = (AutoCloseable) impl.keyToCloseables.get(key);
            }
        } else {
            closeable = null;
        }
        // The cast is unchecked, so asking for the wrong T fails with ClassCastException at the
        // caller. A missing key gives null.
        return (T) closeable;
    }

    public void onCleared() {
    }
}
