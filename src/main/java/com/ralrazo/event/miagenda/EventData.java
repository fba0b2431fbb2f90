package com.ralrazo.event.miagenda;

/**
 * A node of a lock-free linked list; RemovedEvent marks one that has been unlinked.
 */
public class EventData {
}
