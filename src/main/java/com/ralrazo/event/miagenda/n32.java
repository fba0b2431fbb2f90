package com.ralrazo.event.miagenda;

/**
 * Stand-in for an R8-renamed library type that MessageArgumentDecoder case 17 only casts to;
 * nothing in this build creates one.
 */
public final class n32 {
}
