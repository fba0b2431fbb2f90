package com.ralrazo.event.miagenda;

import java.util.List;

/**
 * A piece of an animation layer's content: it is told which contents come before and after it.
 */
public interface LayerBase {
    void onListsChanged(List before, List after);
}
