/*
 * Holds one shared AtomicInteger that starts at 0 and can be read and incremented atomically from
 * any thread.
 */
package com.ralrazo.event.miagenda;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class SequenceCounter {

    public static final AtomicInteger COUNTER = new AtomicInteger(0);
}
