/*
 * Iterable source whose iterator method returns a raw Iterator.
 */
package com.ralrazo.event.miagenda;

import java.util.Iterator;

public interface EntryIterable extends IterableSource {
    Iterator iterator();
}
