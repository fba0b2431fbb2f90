package com.ralrazo.event.miagenda;

/**
 * Stand-in for an R8-renamed library type that MessageArgumentDecoder cases 26 and 27 only cast
 * to; nothing in this build creates one.
 */
public final class ab2 {
}
