package com.ralrazo.event.miagenda;

/**
 * The one source that a SettingsLoader hands out for every index.
 */
public interface SettingsSource {
}
