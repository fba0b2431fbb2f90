package com.ralrazo.event.miagenda;

/** Why an animation ended: it reached a bound, or it finished (compose AnimationEndReason under a new name). */
public enum EndReason {
    BoundReached,
    Finished
}
