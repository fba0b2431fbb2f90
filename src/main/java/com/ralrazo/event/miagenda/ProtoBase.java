package com.ralrazo.event.miagenda;

/**
 * Abstract base of the payload message builders; it holds the message type's default instance.
 */
public abstract class ProtoBase {
    public final com.google.protobuf.OooOOOO defaultInstance;

    public ProtoBase(com.google.protobuf.OooOOOO defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
