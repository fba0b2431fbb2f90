package com.ralrazo.event.miagenda;

/**
 * The on-demand report counter that a RateLimitedSender is given and keeps as its logger.
 */
public final class SourceBody {
}
