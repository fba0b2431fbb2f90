/*
 * A Kotlin one-argument lambda whose behaviour depends on kind. Kinds 0 and 1 set a semantics
 * description to a one-element list holding text; any other kind returns the part of text covered
 * by the given TextRange3.
 */
package com.ralrazo.event.miagenda;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DispatchFunction extends Lambda implements Function1 {
    public final String text;
    public final int kind;

    public DispatchFunction(String text, int kind) {
        super(1);
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        String txt = text;
        switch (kind) {
            // Kind 0 also marks the receiver node through SemanticsProps.markNode after setting
            // the description; kind 1 does not.
            case 0: {
                SemanticsReceiver receiver = (SemanticsReceiver) input;
                PropertyRef[] properties = SemanticsProps.PROPERTIES;
                SemanticsKey key = SemanticsKeys.DESCRIPTION;
                List list = CollectionUtils.listOf(txt);
                ((SemanticsConfig) receiver).set(key, list);
                SemanticsProps.markNode(receiver);
                return unit;
            }
            case 1: {
                SemanticsReceiver receiver = (SemanticsReceiver) input;
                PropertyRef[] properties = SemanticsProps.PROPERTIES;
                SemanticsKey key = SemanticsKeys.DESCRIPTION;
                List list = CollectionUtils.listOf(txt);
                ((SemanticsConfig) receiver).set(key, list);
                return unit;
            }
            default: {
                TextRange3 it = (TextRange3) input;
                // Returns whatever StringHelper.substring yields rather than Unit.
                return StringHelper.substring(txt, it);
            }
        }
    }
}
