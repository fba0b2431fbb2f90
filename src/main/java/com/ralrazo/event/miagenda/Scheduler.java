package com.ralrazo.event.miagenda;

/**
 * Base of the schedulers that hand work to their workers.
 */
public abstract class Scheduler {
}
