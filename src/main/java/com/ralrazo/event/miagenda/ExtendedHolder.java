/*
 * Interface that adds no members of its own to q61.
 */
package com.ralrazo.event.miagenda;

public interface ExtendedHolder extends q61 {}
