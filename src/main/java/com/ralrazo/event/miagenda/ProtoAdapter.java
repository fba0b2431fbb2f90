/*
 * TaskCallback built on ProtoBase; it passes the default instance to its superclass and adds
 * nothing.
 */
package com.ralrazo.event.miagenda;

public final class ProtoAdapter
        extends ProtoBase implements TaskCallback {
    public ProtoAdapter(com.google.protobuf.OooOOOO defaultInstance) {
        super(defaultInstance);
    }
}
