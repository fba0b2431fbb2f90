package com.ralrazo.event.miagenda;

/**
 * A listener as ListenerRegistry takes it back: the one it stored under addListener.
 */
public interface ContinuationAdapter extends Listener {
}
