/*
 * Wraps a protobuf message in ProtoBase, typed as a RequestMessage.
 */
package com.ralrazo.event.miagenda;

public final class ProtoRequestHolder extends ProtoBase implements RequestMessage {
    public ProtoRequestHolder(com.google.protobuf.OooOOOO message) {
        super(message);
    }
}
