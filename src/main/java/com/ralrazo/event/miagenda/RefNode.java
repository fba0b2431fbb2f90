package com.ralrazo.event.miagenda;

/**
 * The node a ValueHolder refers to; ValueHolder keeps it as given.
 */
public final class RefNode {
}
