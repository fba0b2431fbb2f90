/*
 * Empty interface; implementing it only marks a type as a Tag.
 */
package com.ralrazo.event.miagenda;

public interface Tag {
}
