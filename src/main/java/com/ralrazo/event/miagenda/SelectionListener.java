/*
 * Callback pair notified with a position on selection and on deselection.
 */
package com.ralrazo.event.miagenda;

public interface SelectionListener {

    void onDeselected(int position);
    void onSelected(int position);

}
