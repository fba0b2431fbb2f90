package com.ralrazo.event.miagenda;

/**
 * Compose's screen-to-local position calculator as SettingsLoader.produce takes it; the served
 * compose-ui keeps its own.
 */
public interface PositionCalculator {
}
