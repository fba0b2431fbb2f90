/*
 * Concrete message type that adds no members and passes its single constructor argument on to
 * ProtoBase.
 */
package com.ralrazo.event.miagenda;

public final class ProtoEnvelope extends ProtoBase implements ProtoMessageOrBuilder {
    public ProtoEnvelope(com.google.protobuf.OooOOOO org) {
        super(org);
    }
}
