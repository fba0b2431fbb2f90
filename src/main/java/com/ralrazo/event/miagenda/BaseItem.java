/*
 * Abstract subtype of ClosableViewModel that adds no members of its own.
 */
package com.ralrazo.event.miagenda;

public abstract class BaseItem extends ClosableViewModel {
}
