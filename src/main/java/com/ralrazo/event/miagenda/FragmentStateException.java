/*
 * Abstract unchecked exception that carries a message and the non-null Fragment it concerns,
 * exposed as the fragment field.
 */
package com.ralrazo.event.miagenda;

public abstract class FragmentStateException extends RuntimeException {
    public final androidx.fragment.app.Fragment fragment;

    public FragmentStateException(androidx.fragment.app.Fragment fragment, String message) {
        super(message);
        KotlinChecks.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
    }
}
