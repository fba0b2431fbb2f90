/*
 * A callback with no arguments and no result.
 */
package com.ralrazo.event.miagenda;

public interface Callback2
{
    void invoke();
}
