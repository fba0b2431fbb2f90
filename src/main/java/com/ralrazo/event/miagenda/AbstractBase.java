/*
 * Empty abstract base class with no members of its own.
 */
package com.ralrazo.event.miagenda;

public abstract class AbstractBase {
}
