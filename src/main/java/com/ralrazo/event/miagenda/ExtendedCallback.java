/*
 * Interface that extends ReflectFunction and adds no members of its own.
 */
package com.ralrazo.event.miagenda;

public interface ExtendedCallback extends ReflectFunction {
}
