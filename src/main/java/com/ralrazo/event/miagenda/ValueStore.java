/*
 * Holds an insertion-ordered map of values inside a closable view model.
 */
package com.ralrazo.event.miagenda;

import java.util.LinkedHashMap;

public final class ValueStore extends ClosableViewModel {
    public final LinkedHashMap values = new LinkedHashMap();
}
