package com.ralrazo.event.miagenda;

/**
 * The source that a ViewRefHolder is made for.
 */
public interface ky2 {
}
