package com.ralrazo.event.miagenda;

import java.util.Queue;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A subscriber of a buffered stream: the queue of items not yet delivered, the remaining capacity
 * (null when unbounded) and the downstream subscriber that a BufferedSubscription drains into.
 */
public abstract class QueueSubscriber {
    public final Queue queue;
    public final AtomicLong capacity;
    public final QueueSubscriber downstream;

    public QueueSubscriber(Queue queue, AtomicLong capacity, QueueSubscriber downstream) {
        this.queue = queue;
        this.capacity = capacity;
        this.downstream = downstream;
    }

    public abstract void onNext(Object item);

    public abstract void onError(Throwable error);

    public abstract void onCompleted();
}
