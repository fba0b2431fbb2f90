package com.ralrazo.event.miagenda;

/**
 * Two view tag keys: DelayedRunnable kind 27 stamps the first with the time and clears the
 * second on each view. A key of -1 turns its step off.
 */
public final class ViewTagger {
    public final int firstTagKey;
    public final int secondTagKey;

    public ViewTagger(int firstTagKey, int secondTagKey) {
        this.firstTagKey = firstTagKey;
        this.secondTagKey = secondTagKey;
    }
}
