package com.ralrazo.event.miagenda;

/**
 * Wrapper around an underlying Protocol Buffer message.
 */
public final class ProtoWrapper2 extends ProtoBase implements q61 {

    /**
     * All behavior comes from ProtoBase; this class only forwards the wrapped message.
     */
    public ProtoWrapper2(com.google.protobuf.OooOOOO underlyingMessage) {
        super(underlyingMessage);
    }
}
