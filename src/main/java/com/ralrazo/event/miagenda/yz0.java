package com.ralrazo.event.miagenda;

/**
 * The head of a job's handler list; OooO0oo tells whether the node has been removed from its list.
 */
public abstract class yz0 {
    public abstract boolean OooO0oo();
}
