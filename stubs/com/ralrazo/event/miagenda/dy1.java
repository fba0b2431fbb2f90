// Stand-in for Firebase Remote Config's component (not served here): FirebaseApp hands it out
// through its component registry, and it keeps the one config instance of the default namespace.
package com.ralrazo.event.miagenda;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;

import java.util.Collections;
import java.util.List;

public final class dy1 {
    private final Context context;
    private ab0 config;

    public dy1(Context context) {
        this.context = context;
    }

    public final synchronized ab0 OooO00o() {
        if (config == null) {
            config = new ab0(new nm(context));
        }
        return config;
    }

    /** Named in the manifest's ComponentDiscoveryService, as the library's own registrar is. */
    public static final class Registrar implements ComponentRegistrar {
        @Override
        public List<Component<?>> getComponents() {
            return Collections.singletonList(Component.builder(dy1.class)
                    .add(Dependency.required(Context.class))
                    .factory(container -> new dy1(container.get(Context.class)))
                    .build());
        }
    }
}
