/*
 * Joins ProtoMessage and ProtoMessageBase into one type, adding no members.
 */
package com.ralrazo.event.miagenda;

public interface ProtoMessage3 extends ProtoMessage, ProtoMessageBase {

}
