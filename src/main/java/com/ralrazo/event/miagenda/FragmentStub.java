/*
 * Subclasses the AndroidX FragmentManager without adding or overriding any member.
 */
package com.ralrazo.event.miagenda;

public final class FragmentStub extends androidx.fragment.app.FragmentManager {
}
