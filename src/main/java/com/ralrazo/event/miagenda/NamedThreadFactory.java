/*
 * Thread factory that uses itself, as an AtomicLong, as the counter for numbering thread names.
 */
package com.ralrazo.event.miagenda;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory extends AtomicLong implements ThreadFactory {
    private static final long serialVersionUID = -8841098858898482335L;
    public static final DefaultGroupHolder DEFAULT_GROUP = new DefaultGroupHolder(2);
    public final String prefix;

    @Override
    public final Thread newThread(Runnable r) {
        // incrementAndGet starts numbering at 1 and stays unique across threads: prefix "io-"
        // gives "io-1", then "io-2".
        Thread t = new Thread(r, this.prefix + incrementAndGet());
        // Daemon threads do not keep the JVM from exiting.
        t.setDaemon(true);
        return t;
    }

    public NamedThreadFactory(String name) {
        this.prefix = name;
    }
}
