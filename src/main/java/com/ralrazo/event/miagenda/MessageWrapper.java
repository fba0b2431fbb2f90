/*
 * Wraps a message object in ProtoBase and marks it as ShapeContent.
 */
package com.ralrazo.event.miagenda;

public final class MessageWrapper extends ProtoBase implements ShapeContent {
    public MessageWrapper(com.google.protobuf.OooOOOO message) {
        super(message);
    }
}
