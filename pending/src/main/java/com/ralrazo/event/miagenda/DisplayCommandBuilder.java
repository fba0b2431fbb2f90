/*
 * Builder for a MutationPayload$DisplayCommand message that sets its id, name, type and paint
 * index. Each setter calls copyOnWrite before it writes to the inherited instance, and any new
 * setter must keep that order.
 */
package com.ralrazo.event.miagenda;

import com.microsoft.clarity.protomodels.mutationpayload.MutationPayload$DisplayCommand;

public final class DisplayCommandBuilder extends ProtoBase implements ExtendedHolder {
  public final void setId(int value) {
    copyOnWrite();
    ((MutationPayload$DisplayCommand) instance).setId(value);
  }

  public final void setName(String value) {
    copyOnWrite();
    ((MutationPayload$DisplayCommand) instance).setName(value);
  }

  public final void setType(String value) {
    copyOnWrite();
    ((MutationPayload$DisplayCommand) instance).setType(value);
  }

  public final void setPaintIndex(int index) {
    copyOnWrite();
    ((MutationPayload$DisplayCommand) instance).setPaintIndex(index);
  }

  public DisplayCommandBuilder(com.google.protobuf.OooOOOO parse) {
    super(parse);
  }
}
