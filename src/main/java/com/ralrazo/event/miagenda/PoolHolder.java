/*
 * Two shared instances, each with its own queue backed by a 16-element QueueNode array.
 */
package com.ralrazo.event.miagenda;

public final class PoolHolder {
    public static final PoolHolder INSTANCE_A = new PoolHolder();
    public static final PoolHolder INSTANCE_B = new PoolHolder();
    public final ArrayQueue queue = new ArrayQueue(new QueueNode[16]);
}
