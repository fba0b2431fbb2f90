/*
 * Abstract subclass of IntermediateBase that adds no members of its own.
 */
package com.ralrazo.event.miagenda;

public abstract class BaseModel extends IntermediateBase {
}
