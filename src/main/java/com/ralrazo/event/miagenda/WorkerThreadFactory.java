/*
 * Creates threads under three naming schemes chosen by mode, numbering them with an atomic counter
 * or deferring to a delegate factory.
 */
package com.ralrazo.event.miagenda;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

// Mode 0 names disk IO threads, mode 1 async task threads, mode 2 wraps another factory.
public final class WorkerThreadFactory implements ThreadFactory {
  /**
   * Holds an AtomicInteger counter in modes 0 and 1, and the delegate NamedThreadFactory in mode
   * 2.
   */
  public final Number state;
  public final int mode;

  public WorkerThreadFactory(NamedThreadFactory delegate) {
    this.mode = 2;
    state = delegate;
  }

  public WorkerThreadFactory(int mode) {
    this.mode = mode;
    switch(mode) {
      case 1:
        // Mode 1 counts from 1, so its first thread is "ModernAsyncTask #1"; mode 0 starts at 0,
        // giving "arch_disk_io_0".
        this.state = new AtomicInteger(1);
        break;
      default:
        this.state = new AtomicInteger(0);
        break;
    }
  }

  @Override
  public Thread newThread(Runnable r) {
    switch (this.mode) {
      case 0:
        Thread thread = new Thread(r);
        // getAndIncrement is atomic, so concurrent calls still get distinct numbers.
        thread.setName("arch_disk_io_" + ((AtomicInteger) this.state).getAndIncrement());
        return thread;
      case 1:
        return new Thread(r, "ModernAsyncTask #" + ((AtomicInteger) this.state).getAndIncrement());
      default:
        Thread newThread = ((NamedThreadFactory) state).newThread(r);
        // The delegate's own name is kept and the suffix is appended to it.
        newThread.setName(newThread.getName() + " (Evictor)");
        return newThread;
    }
  }
}
