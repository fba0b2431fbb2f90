package com.ralrazo.event.miagenda;

/**
 * The second view model the Hilt view-model map provides (ProviderFactory id 1); it takes no
 * dependencies and the app's code reads no members of it.
 */
public final class ProvidedInstance extends ClosableViewModel {
}
