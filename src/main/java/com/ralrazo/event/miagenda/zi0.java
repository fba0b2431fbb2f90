package com.ralrazo.event.miagenda;

/** Builder base of the payload messages that carry extensions; it holds their default instance. */
public abstract class zi0 extends ProtoBase {
    public zi0(com.google.protobuf.OooOOOO defaultInstance) {
        super(defaultInstance);
    }
}
