package com.ralrazo.event.miagenda;

/** A protobuf message or its builder (the session-recording payload models); no member is read through it. */
public interface q61 {
}
