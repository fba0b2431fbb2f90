package com.ralrazo.event.miagenda;

/** Fetches a token on the calling thread; DelayedRunnable kind 18 completes a task with it. */
public interface TokenFetcher {
    Object fetch() throws Exception;
}
