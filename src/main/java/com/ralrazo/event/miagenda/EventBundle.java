package com.ralrazo.event.miagenda;

/**
 * Compose's pointer changes of one event as SettingsLoader.produce returns them; the served
 * compose-ui keeps its own and nothing here builds one.
 */
public final class EventBundle {
}
