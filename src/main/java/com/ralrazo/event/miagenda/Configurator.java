/*
 * Callback contract that receives a Config to configure and returns nothing.
 */
package com.ralrazo.event.miagenda;

public interface Configurator {
    void configure(Config config);
}
