/*
 * Declares an abstract BaseComponent subtype that adds no members.
 */
package com.ralrazo.event.miagenda;

public abstract class ChildBase extends BaseComponent {
}
