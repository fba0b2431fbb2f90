package com.ralrazo.event.miagenda;

/** The clipboard of a compose host (compose ClipboardManager under a new name); its implementers add what they offer. */
public interface ClipboardAccess {
}
