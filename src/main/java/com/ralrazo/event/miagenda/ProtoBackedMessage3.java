/*
 * Adds the b33 interface to zi0, passing the message straight to zi0's constructor.
 */
package com.ralrazo.event.miagenda;

public final class ProtoBackedMessage3 extends zi0 implements b33 {
    public ProtoBackedMessage3(com.google.protobuf.OooOOOO message) {
        super(message);
    }
}
