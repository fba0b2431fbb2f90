package com.ralrazo.event.miagenda;

/**
 * Contract for adding RangeSpec items, asking whether any are pending, and setting a text filter.
 */
public interface ItemCollector {

    void addItems(RangeSpec... items);

    boolean hasPendingItems();

    void setFilter(String filter);
}
