/*
 * Two-value enum naming a thread kind: MainUI or Background.
 */
package com.ralrazo.event.miagenda;

public enum ThreadType {
    MainUI,
    Background
}
