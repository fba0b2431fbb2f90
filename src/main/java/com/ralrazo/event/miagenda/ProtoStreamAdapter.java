package com.ralrazo.event.miagenda;

/**
 * Subclass of ProtoBase that implements q61 and passes its constructor argument straight to
 * ProtoBase.
 */
public final class ProtoStreamAdapter extends ProtoBase implements q61 {
    public ProtoStreamAdapter(com.google.protobuf.OooOOOO prototype) {
        super(prototype);
    }
}
