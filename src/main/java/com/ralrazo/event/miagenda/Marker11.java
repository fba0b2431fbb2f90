/*
 * Declares a marker interface that extends q61 and adds no members.
 */
package com.ralrazo.event.miagenda;

public interface Marker11 extends q61 {
}
