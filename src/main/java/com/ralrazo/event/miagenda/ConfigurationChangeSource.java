/*
 * Lets callers register and unregister listeners that receive Configuration objects when the
 * configuration changes.
 */
package com.ralrazo.event.miagenda;

import android.content.res.Configuration;
import androidx.core.util.Consumer;

public interface ConfigurationChangeSource {
    void addOnConfigurationChangedListener(Consumer<Configuration> listener);

    void removeOnConfigurationChangedListener(Consumer<Configuration> listener);
}
