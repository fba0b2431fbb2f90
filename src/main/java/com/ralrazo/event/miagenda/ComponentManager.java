/*
 * Declares how to list enabled components and set one component's enabled state, which may throw
 * ComponentStateException.
 */
package com.ralrazo.event.miagenda;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

public interface ComponentManager {
    List listEnabledComponents();

    void setComponentEnabledState(Context context, ComponentName componentName, int i) throws ComponentStateException;
}
