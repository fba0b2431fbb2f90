/*
 * Wraps a protobuf message object in ProtoBase and marks it Marker11.
 */
package com.ralrazo.event.miagenda;

public final class ProtoMessage2 extends ProtoBase implements Marker11 {
    public ProtoMessage2(com.google.protobuf.OooOOOO message) {
        super(message);
    }
}
