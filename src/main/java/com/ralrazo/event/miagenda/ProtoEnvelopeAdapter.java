/*
 * Passes the protobuf data to ProtoBase and adds the q61 type, with no members of its own.
 */
package com.ralrazo.event.miagenda;

public final class ProtoEnvelopeAdapter extends ProtoBase implements q61 {
  public ProtoEnvelopeAdapter(com.google.protobuf.OooOOOO data) {
    super(data);
  }
}
