/*
 * Four possible states of an alarm, with no behaviour attached.
 */
package com.ralrazo.event.miagenda;

public enum AlarmState {
   IGNORED,
   SCHEDULED,
   DEFERRED,
   IMMINENT
}
