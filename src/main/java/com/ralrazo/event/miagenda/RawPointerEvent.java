package com.ralrazo.event.miagenda;

/**
 * Compose's raw pointer event as SettingsLoader.produce takes it; the served compose-ui keeps its
 * own and nothing here builds one.
 */
public final class RawPointerEvent {
}
