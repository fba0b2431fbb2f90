package com.ralrazo.event.miagenda;

/**
 * Base of the job holders (BaseJobHolder); it holds no state.
 */
public abstract class AbstractJobHolder {
}
