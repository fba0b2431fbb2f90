/*
 * Static factories for SemanticsKey: createKey uses the default child-wins-if-parent-unset merge
 * policy, and createActionKey uses the policy the caller gives.
 */
package com.ralrazo.event.miagenda;

/** Creates semantics keys (compose SemanticsPropertyKey factories). */
public final class SemanticsKeyFactory {

    private SemanticsKeyFactory() {
    }

    public static SemanticsKey createKey(String name) {
        return new SemanticsKey(name);
    }

    public static SemanticsKey createActionKey(String name, MergePolicy mergePolicy) {
        return new SemanticsKey(name, mergePolicy);
    }
}
