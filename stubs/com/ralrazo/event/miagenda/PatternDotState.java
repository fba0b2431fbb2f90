// Stand-in for the PatternLockView library's per-dot state (not served here): the dot's current
// size, which the size animation sets and the view draws.
package com.ralrazo.event.miagenda;

public final class PatternDotState {
    public float progress;
}
