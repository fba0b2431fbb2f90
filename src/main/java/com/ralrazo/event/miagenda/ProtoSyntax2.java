/*
 * Lists two syntax levels, PROTO2 then PROTO3, in ordinal order.
 */
package com.ralrazo.event.miagenda;

public enum ProtoSyntax2 {
    PROTO2,
    PROTO3
}
