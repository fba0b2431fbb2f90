/*
 * Holds dispatch state: a listener map, a queue, a SettingsLoader bound to this instance, and a
 * running flag that starts false.
 */
package com.ralrazo.event.miagenda;

import androidx.collection.SimpleArrayMap;
import java.util.ArrayList;

public final class Dispatcher2 {
    /**
     * One value per thread, shared by all instances through this static field.
     */
    public static final ThreadLocal current = new ThreadLocal<>();
    public EventHandler builder;
    public final SimpleArrayMap listeners;
    public final SettingsLoader loader;
    public final ArrayList queue;
    public boolean running;

    public Dispatcher2() {
        SimpleArrayMap listeners = new SimpleArrayMap(0);
        this.listeners = listeners;
        ArrayList queue = new ArrayList<>();
        this.queue = queue;
        SettingsLoader loader = new SettingsLoader(this);
        this.loader = loader;
        this.running = false;
    }
}
