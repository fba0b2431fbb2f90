/*
 * Empty abstract base holding no state, with only a no-argument constructor.
 */
package com.ralrazo.event.miagenda;

public abstract class BaseModel2 {
    public BaseModel2() {
    }
}
