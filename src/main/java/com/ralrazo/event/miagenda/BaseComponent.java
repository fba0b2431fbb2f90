/*
 * Empty abstract base class; it declares no fields or methods.
 */
package com.ralrazo.event.miagenda;

public abstract class BaseComponent {
}
