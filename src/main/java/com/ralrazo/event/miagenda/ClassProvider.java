/*
 * Provider that also reports the Class it targets through getTargetClass.
 */
package com.ralrazo.event.miagenda;

public interface ClassProvider extends ProviderBase {
    Class getTargetClass();
}
