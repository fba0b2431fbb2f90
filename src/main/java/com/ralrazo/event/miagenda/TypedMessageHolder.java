/*
 * MessageBase subclass implementing DetailsCarrier, with one mutable details field that starts
 * null.
 */
package com.ralrazo.event.miagenda;

public final class TypedMessageHolder extends MessageBase implements DetailsCarrier {
    public MessageDetails details;
}
