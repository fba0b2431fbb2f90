/*
 * Each instance adds itself to a static HashSet when constructed, so it stays reachable from
 * there.
 */
package com.ralrazo.event.miagenda;

import java.util.HashSet;

public final class InstanceRegistry {
    public static final HashSet<InstanceRegistry> instances = new HashSet<>();

    public InstanceRegistry() {
        instances.add(this);
    }
}
