/*
 * Adapts the given message as a MessageAdapter by passing it straight to the ProtoBase
 * constructor.
 */
package com.ralrazo.event.miagenda;

public final class ProtoMessageAdapter2 extends ProtoBase implements MessageAdapter {
    public ProtoMessageAdapter2(com.google.protobuf.OooOOOO message) {
        super(message);
    }
}
