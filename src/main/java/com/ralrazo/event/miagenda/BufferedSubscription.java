/*
 * Flow-controlled delivery from a QueueSubscriber's queue to its downstream. The inherited long
 * holds outstanding demand, and Long.MAX_VALUE means unbounded. request adds demand and starts
 * drain when demand leaves zero or becomes unbounded. drain runs in one thread at a time, guarded
 * by emitting under this object's monitor. It decodes queue markers and subtracts what it
 * delivered from demand. Once done is set and the queue is empty, it sends onError with the stored
 * error, or onCompleted when that error is null.
 */
package com.ralrazo.event.miagenda;

import java.util.concurrent.atomic.AtomicLong;

public final class BufferedSubscription extends AtomicLong implements Requestable {

    private static final long serialVersionUID = 2826241102729529449L;

    public final QueueSubscriber subscriber;

    public volatile boolean done;

    public Throwable error;

    /**
     * Read and written only under the monitor; while it is true, a second drain call returns at
     * once.
     */
    public boolean emitting;

    public BufferedSubscription(QueueSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    // Delivers queued items downstream while there is demand; only one caller drains at a time.
    public final void drain() {
        boolean term;
        synchronized (this) {
            if (this.emitting) {
                return;
            }
            this.emitting = true;
            term = this.done;
        }
        long n = get();
        boolean skipFinal = false;
        try {
            QueueSubscriber source = this.subscriber;
            while (true) {
                int emitted = 0;
                // Delivery continues while demand remains. When done is set, the loop also runs
                // with zero demand so an empty queue can still end the stream.
                while (n > 0L || term) {
                    if (term) {
                        if (source.queue.peek() == null) {
                            skipFinal = true;
                            Throwable e = this.error;
                            QueueSubscriber downstream = source.downstream;
                            if (e != null) {
                                downstream.onError(e);
                            } else {
                                downstream.onCompleted();
                            }
                            return;
                        }
                        if (n == 0L) {
                            break;
                        }
                    }
                    Object o = source.queue.poll();
                    // Each item taken returns one unit to capacity when a capacity counter exists.
                    AtomicLong capacity = source.capacity;
                    if (capacity != null && o != null) {
                        capacity.incrementAndGet();
                    }
                    if (o == null) {
                        break;
                    }
                    boolean stop;
                    QueueSubscriber downstream = source.downstream;
                    // COMPLETE ends the stream, and NULL_VALUE delivers a null item. An object
                    // whose exact class is SerializableBase ends it through onError; anything else
                    // is a plain item.
                    if (o == Assertions.COMPLETE) {
                        downstream.onCompleted();
                        stop = true;
                    } else if (o == Assertions.NULL_VALUE) {
                        downstream.onNext(null);
                        stop = false;
                    } else if (o.getClass() != SerializableBase.class) {
                        downstream.onNext(o);
                        stop = false;
                    } else {
                        downstream.onError(null);
                        stop = true;
                    }
                    // After any terminal signal, emitting stays true, so no later drain delivers
                    // anything.
                    if (stop) {
                        skipFinal = true;
                        return;
                    }
                    n--;
                    emitted++;
                }
                synchronized (this) {
                    term = this.done;
                    boolean more = source.queue.peek() != null;
                    // Bounded demand: for example, 5 requested and 3 emitted leaves 2. The loop
                    // exits when demand is spent or the queue is empty, except when done is set
                    // with nothing queued, which needs one more pass to signal the end.
                    if (get() != Long.MAX_VALUE) {
                        n = addAndGet(-emitted);
                        if ((n == 0L || !more) && (!term || more)) {
                            skipFinal = true;
                            this.emitting = false;
                            return;
                        }
                    } else {
                        if (!more && !term) {
                            skipFinal = true;
                            this.emitting = false;
                            return;
                        }
                        // Unbounded demand is never decremented.
                        n = Long.MAX_VALUE;
                    }
                }
            }
        } finally {
            // Reached when a downstream callback throws, so emitting is cleared and later drains
            // can run.
            if (!skipFinal) {
                synchronized (this) {
                    this.emitting = false;
                }
            }
        }
    }

    @Override // com.ralrazo.event.miagenda.Requestable
    public final void request(long n) {
        // A zero request changes nothing.
        if (n == 0L) {
            return;
        }
        boolean mayDrain;
        while (true) {
            long current = get();
            // A drain already running rereads demand after each batch, so a new drain is needed
            // only when demand was zero or becomes unbounded.
            mayDrain = current == 0L;
            if (current == Long.MAX_VALUE) {
                break;
            }
            long next;
            if (n == Long.MAX_VALUE) {
                next = n;
                mayDrain = true;
            } else if (current <= Long.MAX_VALUE - n) {
                next = current + n;
            } else {
                next = Long.MAX_VALUE;
            }
            if (compareAndSet(current, next)) {
                break;
            }
        }
        if (mayDrain) {
            drain();
        }
    }
}
