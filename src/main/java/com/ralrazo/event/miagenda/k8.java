package com.ralrazo.event.miagenda;

/**
 * Crash report user: its identifier, written by IdentifierEncoder.
 */
public final class k8 extends ns {
    public final String OooO00o;

    public k8(String identifier) {
        this.OooO00o = identifier;
    }
}
