package com.ralrazo.event.miagenda;

/**
 * Whoever registered an ActionReceiver of kind 0: it is told of every broadcast the receiver gets.
 */
public interface ReceiverHost {
    void onBroadcast();
}
