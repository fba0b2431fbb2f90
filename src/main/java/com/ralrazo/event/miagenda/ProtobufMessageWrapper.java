/*
 * Wraps a protobuf message by handing it to ProtoBase, adding no behavior.
 */
package com.ralrazo.event.miagenda;

public final class ProtobufMessageWrapper extends ProtoBase
        implements ProtoMessageOwner {
    public ProtobufMessageWrapper(com.google.protobuf.OooOOOO message) {
        super(message);
    }
}
