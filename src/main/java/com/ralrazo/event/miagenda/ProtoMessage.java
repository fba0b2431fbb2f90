/*
 * Concrete protobuf message type that passes its default instance to the base and adds nothing
 * else.
 */
package com.ralrazo.event.miagenda;

public final class ProtoMessage extends ProtoBase implements ProtoMessageOrBuilder {
    public ProtoMessage(com.google.protobuf.OooOOOO defaultInstance) {
        super(defaultInstance);
    }
}
