package com.ralrazo.event.miagenda;

/**
 * Combines the size, encoding and builder access that each message offers.
 */
public interface LiteMessage2 extends MessageOrBuilder {
  /**
   * Get the number of bytes required to encode this message.
   */
  int getSerializedSize();

  MessageBuilder newBuilderForType();

  MessageBuilder toBuilder();

  void writeTo(CodedWriter output);
}
