/*
 * Enum of the two protobuf syntax levels, PROTO2 and PROTO3, in that ordinal order.
 */
package com.ralrazo.event.miagenda;

public enum ProtoSyntax {
    PROTO2,
    PROTO3,
}
