package com.ralrazo.event.miagenda;

/**
 * Stand-in for a data store's corruption error under its R8 name; MessageArgumentDecoder cases
 * 24 and 25 (corruption handlers) only cast to it. Nothing in this build throws one.
 */
public final class cr extends java.io.IOException {

    public cr(String message) {
        super(message);
    }
}
