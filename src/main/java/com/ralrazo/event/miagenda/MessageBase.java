package com.ralrazo.event.miagenda;

/** Base of the messages a schema sizes and a logger may receive; its users hold it only as a type. */
public abstract class MessageBase {
}
