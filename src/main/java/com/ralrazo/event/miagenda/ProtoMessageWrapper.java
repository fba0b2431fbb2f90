/*
 * Wraps a protobuf message by handing it to ProtoBase, and adds the ProtoMessageView type.
 */
package com.ralrazo.event.miagenda;

public final class ProtoMessageWrapper extends ProtoBase implements ProtoMessageView {

    public ProtoMessageWrapper(com.google.protobuf.OooOOOO message) {
        super(message);
    }
}
