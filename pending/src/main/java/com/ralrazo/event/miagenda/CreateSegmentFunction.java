/*
 * Wraps segment creation in a two-argument function object. The shared CREATE_SEGMENT instance
 * takes a numeric id and the previous ChannelSegment, and returns a new ChannelSegment linked to
 * that previous segment and to its channel.
 */
package com.ralrazo.event.miagenda;

import kotlin.jvm.functions.Function2;

public final class CreateSegmentFunction extends FunctionReferenceBase implements Function2 {
 public static final CreateSegmentFunction CREATE_SEGMENT = new CreateSegmentFunction(2, ChannelSegmentUtils.class, "createSegment",
   "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;",
   1);

 @Override
 public final Object invoke(Object p1, Object p2) {
  // p1 may be any Number, such as an Integer or a Long, and only its long value becomes the new
  // id.
  long id = ((Number) p1).longValue();
  ChannelSegment previous = (ChannelSegment) p2;
  ChannelSegment nullSegment = ChannelSegmentUtils.NULL_SEGMENT;
  Flow2 channel = previous.channel;
  // The new segment takes its channel from the previous one, so the previous segment must already
  // carry a channel.
  CheckUtils.checkNotNull(channel);
  return new ChannelSegment(id, previous, channel, 0);
 }

 public CreateSegmentFunction(int arity, Class owner, String name, String signature, int flags) {
  super(arity, owner, name, signature, flags);
 }
}
