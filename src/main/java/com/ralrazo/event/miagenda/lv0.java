package com.ralrazo.event.miagenda;

/**
 * Stand-in for Compose's layout node under its R8 name (the library's own class is internal):
 * OooOO0o is the node's owner, OooO0oo whether that owner is attached. MessageArgumentDecoder
 * case 19 reads them; nothing in this build creates one.
 */
public class lv0 {
    public boolean OooO0oo;
    public lv0 owner;
    /** Depth in the tree: SortComparator types 4 and 9 order nodes by it. */
    public int OooOO0O;

    public final lv0 OooOO0o() {
        return owner;
    }
}
