package com.ralrazo.event.miagenda;

/**
 * Adds no behaviour; the prototype is handed straight to ProtoBase.
 */
public final class ProtoStreamAdapter extends ProtoBase implements StoreOwner {
    public ProtoStreamAdapter(com.google.protobuf.OooOOOO prototype) {
        super(prototype);
    }
}
