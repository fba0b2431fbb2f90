package com.ralrazo.event.miagenda;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The app component's service component. No service of the app takes injected members, so it
 * holds no bindings of its own.
 */
public final class ServiceComponentImpl implements ServiceComponent, GeneratedComponent {
}
