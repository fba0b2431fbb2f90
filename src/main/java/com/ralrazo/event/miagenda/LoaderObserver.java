/*
 * Observer that forwards each changed value to the LoadListener together with its loader, and
 * records that a result was delivered.
 */
package com.ralrazo.event.miagenda;

public final class LoaderObserver implements ValueObserver {
    public boolean loaded = false;
    public final DataLoader loader;
    public final LoadListener callback;

    public LoaderObserver(DataLoader loader, LoadListener callback) {
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        this.callback.onLoadFinished(this.loader, obj);
        // loaded is set only after onLoadFinished returns, so a callback that throws leaves it
        // false.
        this.loaded = true;
    }

    @Override
    public final String toString() {
        return this.callback.toString();
    }
}
