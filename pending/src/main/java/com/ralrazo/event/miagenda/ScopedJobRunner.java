/*
 * Holds a queue of JobEntry objects and a lock-free pending slot of notification batches;
 * drainPending consumes those batches one at a time and reports whether any queued job handles
 * them. pending holds null, a single Set of job ids, or a List whose first item is the next Set
 * and whose other items are later batches. The queue also serves as the lock for closed and for
 * reading the queue's contents.
 */
package com.ralrazo.event.miagenda;

import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class ScopedJobRunner {

    public final AtomicReference pending;
    public final ParentScope parentScope;

    public boolean closed;
    public CompleteListener completeListener;
    public final DispatchLambda2 dispatcher;

    public JobEntry currentJob;
    public long lastId;

    public final Notifier notifier;
    public final ArrayQueue queue;

    public ScopedJobRunner(ParentScope scope) {
        this.parentScope = scope;
        this.pending = new AtomicReference(null);
        this.notifier = new Notifier(this, 3);
        this.dispatcher = new DispatchLambda2(this, 6);
        this.queue = new ArrayQueue(new JobEntry[16]);
        this.lastId = -1L;
    }

    public static final boolean drainPending(ScopedJobRunner runner) {
        boolean closed;
        synchronized (runner.queue) {
            // A closed runner drains nothing and returns false.
            closed = runner.closed;
        }

        boolean hasJobs = false;
        if (!closed) {
            while (true) {
                AtomicReference pending = runner.pending;
                Object notifications = pending.get();
                Set jobIds = null;
                Object next = null;
                taken:
                {
                    if (notifications != null) {
                        if (notifications instanceof Set) {
                            jobIds = (Set) notifications;
                        } else {
                            if (!(notifications instanceof List)) {
                                BundleCompat2.fail("Unexpected notification");
                                throw null;
                            }

                            List list = (List) notifications;
                            jobIds = (Set) list.get(0);
                            // Taking the head of [A, B, C] leaves [B, C] as a subList, taking it
                            // from [A, B] leaves B alone, and a lone Set leaves null.
                            if (list.size() == 2) {
                                next = list.get(1);
                            } else if (list.size() > 2) {
                                next = list.subList(1, list.size());
                            }
                        }

                        // Take the first batch and leave the rest pending
                        do {
                            // On success, next is reused to hold the taken batch, so the null
                            // check below means nothing was taken. If another thread changed
                            // pending first, the outer loop reads it again.
                            if (pending.compareAndSet(notifications, next)) {
                                next = jobIds;
                                break taken;
                            }
                        } while (pending.get() == notifications);
                        continue;
                    }
                }

                if (next == null) {
                    return hasJobs;
                }

                synchronized (runner.queue) {
                    ArrayQueue queue = runner.queue;
                    int size = queue.size;
                    if (size > 0) {
                        Object[] items = queue.items;
                        int j = 0;

                        do {
                            JobEntry job = (JobEntry) items[j];

                            // hasJobs becomes true once any job handles any drained batch, and
                            // then stays true for later batches.
                            if (job.handles(jobIds) || hasJobs) {
                                hasJobs = true;
                            } else {
                                hasJobs = false;
                            }
                        } while (++j < size);
                    }
                }
            }
        }

        return hasJobs;
    }
}
