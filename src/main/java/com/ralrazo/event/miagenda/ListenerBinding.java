/*
 * Joins a source to a target and adds the target to the source during construction.
 */
package com.ralrazo.event.miagenda;

public final class ListenerBinding {
    public final Source mSource;
    public Target mTarget;

    public ListenerBinding(Source source, Target target) {
        mSource = source;
        mTarget = target;
        source.addTarget(target);
    }
}
