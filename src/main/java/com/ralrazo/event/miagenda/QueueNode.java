package com.ralrazo.event.miagenda;

/** Type of the nodes pooled in a PoolHolder queue (compose internals); its users test it with instanceof only. */
public interface QueueNode {
}
