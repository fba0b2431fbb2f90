package com.ralrazo.event.miagenda;

/**
 * The fragment component's injection point for CalendarReminderFragment (it injects no members:
 * the fragment only checks that its component is one).
 */
public interface ReminderFragmentInjector {
}
