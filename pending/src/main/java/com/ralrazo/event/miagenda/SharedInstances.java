/*
 * Process-wide static slots for shared service objects, plus a HashMap cache and a lock object.
 * Nothing here assigns the service fields, so each stays null until set, and the HashMap itself
 * has no synchronization.
 */
package com.ralrazo.event.miagenda;

import java.util.HashMap;

public abstract class SharedInstances {
    public static ActivityLifecycleTracker activityLifecycleTracker;
    public static ActivityContext metricsReporter;
    public static AlarmScheduler alarmScheduler;
    public static UrlProvider urlProvider;
    public static ClickAdapter clickAdapter;
    public static CoreProvider coreProvider;
    public static ConfigHolder configHolder;
    public static final HashMap cache = new HashMap<>();
    public static final Object lock = new Object();
}
