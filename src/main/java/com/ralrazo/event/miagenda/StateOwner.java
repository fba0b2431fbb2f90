package com.ralrazo.event.miagenda;

/** Owner of window-level state such as focus and keyboard modifiers (compose WindowInfo under a new name). */
public interface StateOwner {
}
