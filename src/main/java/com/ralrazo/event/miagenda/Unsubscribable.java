/*
 * A contract for something that can report whether it is unsubscribed and can be unsubscribed,
 * where unsubscribing may throw CloneNotSupportedException.
 */
package com.ralrazo.event.miagenda;

public interface Unsubscribable {
    boolean isUnsubscribed();

    void unsubscribe() throws CloneNotSupportedException;
}
