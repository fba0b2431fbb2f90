package com.ralrazo.event.miagenda;

/** The callback handed over when a support action mode is asked for (ActionModeListener); its users hold it only as a type. */
public interface ActionModeRequest {
}
