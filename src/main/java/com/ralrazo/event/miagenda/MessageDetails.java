package com.ralrazo.event.miagenda;

/**
 * The details that a DetailsCarrier holds.
 */
public interface MessageDetails {
}
