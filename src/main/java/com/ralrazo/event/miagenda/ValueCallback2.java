/*
 * Single-method callback that receives a FlagSet value through deliver.
 */
package com.ralrazo.event.miagenda;

public interface ValueCallback2 {

    void deliver(FlagSet mask);
}
