/*
 * Playback state with three values: none, play and resume.
 */
package com.ralrazo.event.miagenda;

public enum PlayState {
    NONE,
    PLAY,
    RESUME
}
