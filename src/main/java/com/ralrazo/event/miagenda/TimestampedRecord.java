/*
 * RecordBase subclass adding a mutable millisecond timestamp field.
 */
package com.ralrazo.event.miagenda;

public final class TimestampedRecord extends RecordBase {
  public long timestampMillis;
}
