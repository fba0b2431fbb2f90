package com.ralrazo.event.miagenda;

/**
 * A small view binding shared by several layouts, given its views by position: kind 3 is the
 * month-day page (root, events list, "no events" placeholder, selected-day label), kind 4 a
 * time-zone row (root, row holder, offset, zone name). placeholderView and labelView are the
 * month-day page's names for primaryView and secondaryView.
 */
public final class PagerHolder {
    public final int kind;
    public final Object root;
    public final Object containerView;
    public final Object primaryView;
    public final Object secondaryView;
    public final Object placeholderView;
    public final Object labelView;

    public PagerHolder(Object root, Object containerView, Object primaryView, Object secondaryView, int kind) {
        this.kind = kind;
        this.root = root;
        this.containerView = containerView;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.placeholderView = primaryView;
        this.labelView = secondaryView;
    }
}
