/*
 * Single-method source of a saved-state Bundle for whoever holds the provider.
 */
package com.ralrazo.event.miagenda;

import android.os.Bundle;

public interface BundleProvider {
    Bundle getSavedState();
}
