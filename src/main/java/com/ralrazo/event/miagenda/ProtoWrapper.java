/*
 * Passes its bridge argument straight to ProtoBase and declares no members of its own.
 */
package com.ralrazo.event.miagenda;

import com.google.protobuf.OooOOOO;

public final class ProtoWrapper extends ProtoBase implements q61 {

  public ProtoWrapper(OooOOOO bridge) {
    super(bridge);
  }

}
