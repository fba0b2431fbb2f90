/*
 * Abstract base without members, so subclasses gain only this shared type.
 */
package com.ralrazo.event.miagenda;

public abstract class EmptyBase2 {
}
