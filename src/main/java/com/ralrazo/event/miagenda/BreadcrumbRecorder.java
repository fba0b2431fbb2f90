package com.ralrazo.event.miagenda;

/**
 * Takes the breadcrumbs that a BreadcrumbProvider hands on.
 */
public interface BreadcrumbRecorder {
}
