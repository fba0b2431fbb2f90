package com.ralrazo.event.miagenda;

/**
 * A loader as its LoadListener sees it: the source whose results LoaderObserver hands on.
 */
public interface DataLoader {
}
