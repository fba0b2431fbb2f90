package com.ralrazo.event.miagenda;

/**
 * The state that a CalendarWriter builds from a config snapshot and hands to each TaskDispatcher.
 */
public interface Task4 {
}
