/*
 * A Collection that can also be viewed through asSet.
 */
package com.ralrazo.event.miagenda;

import java.util.Collection;
import java.util.Set;

public interface PairCollection extends Collection {
    Set asSet();
}
