package com.ralrazo.event.miagenda;

/**
 * One value handed to a provider; DeferredUiAction kind 4 makes an empty slot array of these,
 * one per SuspendProvider.
 */
public class ProviderValue {
}
