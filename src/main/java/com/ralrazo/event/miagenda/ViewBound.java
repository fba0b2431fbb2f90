package com.ralrazo.event.miagenda;

/**
 * One end of the run of views that a layout state covers.
 */
public final class ViewBound {
}
