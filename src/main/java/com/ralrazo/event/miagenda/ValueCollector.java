package com.ralrazo.event.miagenda;

/** The flow collector the channel and flow stages emit into: FlowCollector under the name they use. */
public interface ValueCollector extends FlowCollector {
}
