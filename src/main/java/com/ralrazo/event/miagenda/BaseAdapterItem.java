/*
 * Empty abstract base type with no members, meant only for subclassing.
 */
package com.ralrazo.event.miagenda;

public abstract class BaseAdapterItem {
}
