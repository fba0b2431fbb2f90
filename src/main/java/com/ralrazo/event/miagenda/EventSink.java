/*
 * Contract for a named sink that records timestamped strings and can flush them.
 */
package com.ralrazo.event.miagenda;

public interface EventSink {
    void flush();

    String name();

    void record(long timestamp, String value);
}
