package com.ralrazo.event.miagenda.models;

/**
 * A row of the event list: an event or a section header.
 */
public abstract class ListItem {
}
