/*
 * Abstract list wrapper that passes its backing list straight to the BaseList constructor.
 */
package com.ralrazo.event.miagenda;

import java.util.List;

public abstract class KeyframeListBase extends BaseList {
    public KeyframeListBase(List list) {
        super(list);
    }
}
