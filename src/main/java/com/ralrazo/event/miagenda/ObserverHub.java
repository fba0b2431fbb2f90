/*
 * Holds a listener list, two collaborators and item list state. listeners is a
 * CopyOnWriteArrayList, so notifyListeners walks a snapshot and listeners can be added or removed
 * while it runs.
 */
package com.ralrazo.event.miagenda;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ObserverHub {
    /**
     * A single ItemsBuilder is created once and shared as the builder of every hub.
     */
    public static final ItemsBuilder emptyBuilder = new ItemsBuilder();
    public final ItemsBuilder builder;
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public final SettingsLoader adapter;
    public final NotificationProcessor host;

    public int state;
    public List items;
    public List emptyItems;

    public ObserverHub(NotificationProcessor adapter, SettingsLoader adapter1) {
        // emptyItems starts as the immutable empty list, and items stays null until it is set.
        this.emptyItems = Collections.emptyList();

        host = adapter;
        this.adapter = adapter1;
        builder = emptyBuilder;
    }

    public final void notifyListeners() {
        Iterator iterator = listeners.iterator();
        while (iterator.hasNext()) {
            ModelHolder stateListener = (ModelHolder) iterator.next();
            // For each ModelHolder, getClass() on model throws only if model is null; nothing else
            // is called.
            stateListener.model.getClass();
        }
    }
}
