/*
 * Single-method callback whose call may throw CloneNotSupportedException to its caller.
 */
package com.ralrazo.event.miagenda;

public interface CallAction {
    void call() throws CloneNotSupportedException;
}
