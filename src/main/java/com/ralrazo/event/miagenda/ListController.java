package com.ralrazo.event.miagenda;

/**
 * What an AdapterObserver of kind 0 watches for: any change to the adapter's data makes it refresh,
 * the flag saying the data set changed.
 */
public interface ListController {
    void refresh(boolean dataSetChanged);
}
