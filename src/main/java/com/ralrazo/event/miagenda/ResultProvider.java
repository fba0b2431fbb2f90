/*
 * Single-method interface that produces a Result when asked.
 */
package com.ralrazo.event.miagenda;

public interface ResultProvider {
    Result provide();
}
