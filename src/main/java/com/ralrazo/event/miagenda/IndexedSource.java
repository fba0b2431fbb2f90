/*
 * An IterableSource that also returns a nested IterableSource by integer index.
 */
package com.ralrazo.event.miagenda;

public interface IndexedSource extends IterableSource {
    IterableSource getAt(int i);
}
