package com.ralrazo.event.miagenda;

import java.util.ArrayList;

/**
 * The screen that lists the event types deletes the ones its list picks, moving their events to
 * the default type or removing them.
 */
public interface EventTypeListener {
    boolean deleteEventTypes(ArrayList eventTypes, boolean deleteEvents);
}
