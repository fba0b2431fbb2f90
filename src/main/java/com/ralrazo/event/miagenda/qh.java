package com.ralrazo.event.miagenda;

/** The same collection helpers as CollectionsKt, under their shortened name. */
public final class qh extends CollectionsKt {

    private qh() {
    }
}
