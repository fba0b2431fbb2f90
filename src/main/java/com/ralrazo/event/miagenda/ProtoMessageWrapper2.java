/*
 * Passes the message unchanged to ProtoBase and adds the q61 interface.
 */
package com.ralrazo.event.miagenda;

public final class ProtoMessageWrapper2 extends ProtoBase implements q61 {
    public ProtoMessageWrapper2(com.google.protobuf.OooOOOO message) {
        super(message);
    }
}
