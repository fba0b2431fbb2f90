/*
 * Passes the message unchanged to ProtoBase and adds the ProtoMessageCompat interface.
 */
package com.ralrazo.event.miagenda;

public final class ProtoMessageHolder extends ProtoBase implements ProtoMessageCompat {
    public ProtoMessageHolder(com.google.protobuf.OooOOOO message) {
        super(message);
    }
}
