package com.ralrazo.event.miagenda;

import com.google.android.datatransport.Transport;

/** The transport DelayedRunnable kind 21 force-sends on before releasing its waiting thread. */
public final class BlockingSender {
    public final Transport<?> transport;

    public BlockingSender(Transport<?> transport) {
        this.transport = transport;
    }
}
