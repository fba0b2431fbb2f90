package com.ralrazo.event.miagenda;

/**
 * Base of the records (TimestampedRecord); it holds no state.
 */
public abstract class RecordBase {
}
