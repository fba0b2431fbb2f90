/*
 * Anything that exposes an int number through getNumber.
 */
package com.ralrazo.event.miagenda;

public interface Numbered {
    int getNumber();
}
