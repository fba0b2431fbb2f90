package com.ralrazo.event.miagenda;

/**
 * Declares no members, so implementing it only adds this type.
 */
public interface Marker7 {}
