/*
 * Protobuf-backed request that hands its message to ProtoBase and adds nothing.
 */
package com.ralrazo.event.miagenda;

public final class ProtoRequest extends ProtoBase implements ProtoMessageLike {
    public ProtoRequest(com.google.protobuf.OooOOOO proto) {
        super(proto);
    }
}
