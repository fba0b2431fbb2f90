package com.ralrazo.event.miagenda;

/**
 * The state object that ReusableStateHolder creates with itself and keeps for its whole life; it
 * carries no data of its own.
 */
public final class ReusableState {
}
