package com.ralrazo.event.miagenda;

/** Told by the database's invalidation tracking when one of the observed tables changes. */
public interface ObserverCallback {
}
