/*
 * Single-method interface whose request takes a long count.
 */
package com.ralrazo.event.miagenda;

public interface Requestable {
    void request(long count);
}
