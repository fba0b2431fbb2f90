package com.ralrazo.event.miagenda;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The activity's view component. No view of the app takes injected members, so it holds no
 * bindings of its own.
 */
public final class ViewComponentImpl implements ViewComponent, GeneratedComponent {
}
