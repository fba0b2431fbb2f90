/*
 * Singleton holding one shared WeakHashMap, whose entries drop once their keys are no longer
 * strongly reachable.
 */
package com.ralrazo.event.miagenda;

import java.util.WeakHashMap;

public final class InstanceCache {
    public static final InstanceCache INSTANCE = new InstanceCache();
    public static final WeakHashMap CACHE = new WeakHashMap();
}
