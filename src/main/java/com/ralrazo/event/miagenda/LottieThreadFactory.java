/*
 * Creates non-daemon threads at priority 10, named by two counters. Each factory takes the next
 * number from the static POOL_NUMBER, and each thread takes the next number from its own factory,
 * so the second factory's third thread is lottie-2-thread-3.
 */
package com.ralrazo.event.miagenda;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class LottieThreadFactory implements ThreadFactory {
    public static final AtomicInteger POOL_NUMBER = new AtomicInteger(1);
    public final ThreadGroup group;
    public final String namePrefix;
    public final AtomicInteger threadNumber;

    public LottieThreadFactory() {
        SecurityManager securityManager = System.getSecurityManager();
        this.threadNumber = new AtomicInteger(1);
        if (securityManager != null) {
            // Threads join the security manager's group when one is installed, and otherwise the
            // group of the thread that built the factory.
            this.group = securityManager.getThreadGroup();
        } else {
            this.group = Thread.currentThread().getThreadGroup();
        }
        this.namePrefix = "lottie-" + POOL_NUMBER.getAndIncrement() + "-thread-";
    }

    @Override
    public final Thread newThread(Runnable r) {
        // A stack size of 0 leaves the stack size to the JVM.
        Thread thread = new Thread(this.group, r, this.namePrefix + this.threadNumber.getAndIncrement(), 0);
        thread.setDaemon(false);
        thread.setPriority(10);
        return thread;
    }
}
