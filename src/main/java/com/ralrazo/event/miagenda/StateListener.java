/*
 * Contract with two calls: bind receives a BindingRef group, and getLabel returns a text label.
 */
package com.ralrazo.event.miagenda;

public interface StateListener {
    void bind(BindingRef group);

    String getLabel();
}
