/*
 * Abstract subclass adding nothing, so it inherits ChildBase's members unchanged.
 */
package com.ralrazo.event.miagenda;

public abstract class IntermediateBase extends ChildBase {
}
