/*
 * Contract for objects that can be released and asked whether they have been.
 */
package com.ralrazo.event.miagenda;

public interface Releasable {
    boolean isReleased();

    void release();
}
