/*
 * Empty interface that only tags implementing types and adds no methods.
 */
package com.ralrazo.event.miagenda;

public interface Marker8 {
}
