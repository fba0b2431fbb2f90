/*
 * Extends ValueHolder4 with an accessor for a ResultState.
 */
package com.ralrazo.event.miagenda;

public interface HasProtoResult extends ValueHolder4 {
    ResultState getState();
}
