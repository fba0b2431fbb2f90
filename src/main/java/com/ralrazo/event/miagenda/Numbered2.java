/*
 * Contract for any object that can report an integer through getNumber.
 */
package com.ralrazo.event.miagenda;

public interface Numbered2 {
    int getNumber();
}
