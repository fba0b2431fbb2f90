/*
 * Wraps a protobuf message by passing it to ProtoBase and adds nothing else.
 */
package com.ralrazo.event.miagenda;

public final class ProtoBackedMessage2 extends ProtoBase implements q61 {
    public ProtoBackedMessage2(com.google.protobuf.OooOOOO message) {
        super(message);
    }
}
