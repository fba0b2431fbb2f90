package com.ralrazo.event.miagenda;

/** A payload message or its builder, as one message type of the session-recording models. */
public interface MessageAdapter extends q61 {
}
