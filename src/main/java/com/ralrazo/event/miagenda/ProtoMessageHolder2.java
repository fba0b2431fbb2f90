/*
 * Wraps a protobuf message in ProtoBase and exposes it as a q61.
 */
package com.ralrazo.event.miagenda;

public final class ProtoMessageHolder2 extends ProtoBase implements q61 {
    public ProtoMessageHolder2(com.google.protobuf.OooOOOO message) {
        super(message);
    }
}
