package com.ralrazo.event.miagenda;

/**
 * Told when a loader has delivered data, and when that data is reset.
 */
public interface LoadListener {
    void onLoadFinished(DataLoader loader, Object data);

    void onLoaderReset(DataLoader loader);
}
