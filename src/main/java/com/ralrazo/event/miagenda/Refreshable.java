/*
 * Single-method interface: implementers act when refresh() is called.
 */
package com.ralrazo.event.miagenda;

public interface Refreshable {
    void refresh();
}
