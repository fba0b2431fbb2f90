package com.ralrazo.event.miagenda;

public final class WaiterNode {
    /**
     * Shared node with no thread bound to it.
     */
    public static final WaiterNode SENTINEL = new WaiterNode(0);
    public volatile Thread thread;
    public volatile WaiterNode next;

    public WaiterNode() {
        // Binds the constructing thread.
        this.thread = Thread.currentThread();
    }

    // Creates a node that is not bound to any thread.
    public WaiterNode(int i) {
    }
}
