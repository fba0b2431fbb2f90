/*
 * Abstract TaskComponent subclass that adds no members.
 */
package com.ralrazo.event.miagenda;

public abstract class AbstractTaskBase extends TaskComponent {
}
