package com.ralrazo.event.miagenda;

/**
 * What a Configurator receives to adjust.
 */
public interface Config {
}
