package com.ralrazo.event.miagenda;

/**
 * A source of breadcrumbs: it hands each one to the recorder it is given.
 */
public interface BreadcrumbProvider {
    void setRecorder(BreadcrumbRecorder recorder);
}
