package com.ralrazo.event.miagenda;

/**
 * Stand-in for Compose's layout node under its R8 name, for Kotlin callers (the library's own
 * class is Kotlin-internal, so only Java code such as SortComparator names the served LayoutNode):
 * OooOO0o is the node's owner, OooO0oo whether that owner is attached. MessageArgumentDecoder
 * case 19 reads them; nothing in this build creates one.
 */
public class lv0 {
    public boolean OooO0oo;
    public lv0 owner;

    public final lv0 OooOO0o() {
        return owner;
    }
}
