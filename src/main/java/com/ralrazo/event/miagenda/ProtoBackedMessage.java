/*
 * Message class built on a protobuf builder that adds nothing to ProtoBase.
 */
package com.ralrazo.event.miagenda;

public final class ProtoBackedMessage extends ProtoBase implements q61 {
    public ProtoBackedMessage(com.google.protobuf.OooOOOO messageBuilder) {
        super(messageBuilder);
    }
}
