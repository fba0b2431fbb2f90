package com.ralrazo.event.miagenda;

/**
 * Carries MessageDetails (TypedMessageHolder).
 */
public interface DetailsCarrier {
}
