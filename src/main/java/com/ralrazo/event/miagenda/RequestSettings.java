package com.ralrazo.event.miagenda;

/**
 * The settings that a RequestContext carries.
 */
public interface RequestSettings {
}
