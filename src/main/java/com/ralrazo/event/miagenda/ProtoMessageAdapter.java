/*
 * Wraps protobuf data as a ProtoBase that also implements q61, adding no behavior.
 */
package com.ralrazo.event.miagenda;

public final class ProtoMessageAdapter extends ProtoBase implements q61 {
  public ProtoMessageAdapter(com.google.protobuf.OooOOOO data) {
    super(data);
  }
}
