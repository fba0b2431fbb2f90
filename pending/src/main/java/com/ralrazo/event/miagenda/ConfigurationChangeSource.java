package com.ralrazo.event.miagenda;

/**
 * Listeners are added and removed through this pair of methods.
 */
public interface ConfigurationChangeSource {
    void addOnConfigurationChangedListener(ConfigurationListener listener);

    void removeOnConfigurationChangedListener(ConfigurationListener listener);
}
