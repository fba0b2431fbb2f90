package com.ralrazo.event.miagenda;

/**
 * Crash report signal: name, code and fault address, written by AddressEncoder.
 */
public final class v7 extends as {
    public final String OooO00o;
    public final String OooO0O0;
    public final long OooO0OO;

    public v7(String name, String code, long address) {
        this.OooO00o = name;
        this.OooO0O0 = code;
        this.OooO0OO = address;
    }
}
