package com.ralrazo.event.miagenda;

/**
 * The scrolling list that a LinearViewHolder's item belongs to.
 */
public interface ScrollHost {
}
