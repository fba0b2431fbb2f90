package com.ralrazo.event.miagenda.models;

/**
 * A month header of the event list.
 */
public class ListSectionMonth extends ListItem {
    private final String title;

    public ListSectionMonth(String title) {
        this.title = title;
    }

    public String getTitle() { return title; }
}
